package com.MA61.DeerHunter.Asphalt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SniperTest {
    private sniper activity;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so each test starts with
        // its views built.
        activity = Robolectric.buildActivity(sniper.class).setup().get();
    }

    private static void idle() {
        // Robolectric holds posted work until the looper idles, so anything the activity posts
        // stays unseen until this call, as the toast test shows.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int[] bannerRules() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Content holds the GL view at index 0 and the banner's container at index 1, with the
        // banner as that container's first child.
        View banner = ((ViewGroup) content.getChildAt(1)).getChildAt(0);
        return ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules();
    }

    private AlertDialog showExitAlert() {
        activity.exitAlert();
        idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private Intent leaderboardIntent() {
        activity.startLeaderboardOrBeginUserSignIn();
        idle();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(100, started.requestCode);
        assertEquals(activity.getString(R.string.leaderboard_top_score),
                started.intent.getStringExtra("leaderboardId"));
        return started.intent;
    }

    @Test
    public void startsWithGlViewBannerAndConfig() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        assertTrue(((ViewGroup) content.getChildAt(1)).getChildAt(0) instanceof AdView);
        int[] rules = bannerRules();
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_TOP]);
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_HORIZONTAL]);
        assertSame(activity, sniper.rtnActivity());
        assertFalse(activity.isSignedInGameCetner());
        GameConfig.setJigsawLevel(6);
        assertEquals(6, GameConfig.getJigsawLevel());
    }

    @Test
    public void pausesResumesAndIsDestroyed() {
        // Passes if no lifecycle step throws; it builds its own activity besides the one from
        // setUp.
        Robolectric.buildActivity(sniper.class).setup().pause().resume().pause().stop().destroy();
    }

    @Test
    public void showsToastsFromAnyThread() throws InterruptedException {
        Thread other = new Thread(new Runnable() {
            @Override
            public void run() {
                activity.showToast("from another thread");
            }
        });
        other.start();
        other.join();
        activity.showToast(R.string.review);
        // Neither toast has shown yet, so showToast posts to the main thread rather than showing
        // at once, even when it is called on that thread.
        assertNull(ShadowToast.getLatestToast());
        idle();
        assertTrue(ShadowToast.showedToast("from another thread"));
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.review)));
    }

    @Test
    public void leaderboardSignsInFirstThenOpens() {
        // The first call only signs in and starts nothing; the helper below calls it again, and
        // that call opens the leaderboard.
        activity.startLeaderboardOrBeginUserSignIn();
        idle();
        assertTrue(activity.isSignedInGameCetner());
        assertNull(shadowOf(activity).getNextStartedActivity());
        leaderboardIntent();
    }

    @Test
    public void submitScoreReachesLeaderboardOnlyWhenSignedIn() {
        activity.submitScore(900);
        activity.beginUserInitiatedSignIn();
        activity.submitScore(30);
        activity.submitScore(20);
        assertEquals(30, leaderboardIntent().getLongExtra("score", -1));
    }

    @Test
    public void gameCenterNeedsGooglePlayServices() {
        assertFalse(sniper.isGameCenterServicesAvailable());
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        shadowOf(activity.getPackageManager()).installPackage(gms);
        assertTrue(sniper.isGameCenterServicesAvailable());
    }

    @Test
    public void levelOverAdShowsLoadedInterstitialAndLoadsAnother() {
        // This idle lets the interstitial requested at start-up finish loading. Of the two
        // back-to-back calls only one starts AdActivity, since showing clears the loaded flag;
        // after a further idle a new ad is ready, so the third call shows again.
        idle();
        activity.openLevelOverAd();
        activity.openLevelOverAd();
        idle();
        assertEquals("com.google.android.gms.ads.AdActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.openLevelOverAd();
        idle();
        assertEquals("com.google.android.gms.ads.AdActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bannerMovesToBottomLeftAndBack() {
        // Moving the banner sets bottom and left and clears top and centre, where 0 means a rule
        // is unset; AdToTop reverses this.
        activity.AdToBottom();
        idle();
        int[] rules = bannerRules();
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_LEFT]);
        assertEquals(0, rules[RelativeLayout.ALIGN_PARENT_TOP]);
        assertEquals(0, rules[RelativeLayout.CENTER_HORIZONTAL]);

        activity.AdToTop();
        idle();
        rules = bannerRules();
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_TOP]);
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_HORIZONTAL]);
        assertEquals(0, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertEquals(0, rules[RelativeLayout.ALIGN_PARENT_LEFT]);
    }

    @Test
    public void exitAlertCancelKeepsPlayingAndOkFinishes() {
        AlertDialog dialog = showExitAlert();
        assertEquals("提示", shadowOf(dialog).getTitle());
        assertEquals(activity.getString(R.string.alertexitreview), shadowOf(dialog).getMessage());
        // Not cancelable, so back or a touch outside cannot close it; only its buttons do.
        assertFalse(shadowOf(dialog).isCancelable());

        // Cancel closes the dialog but leaves the activity running; OK on a fresh dialog then
        // finishes it.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        showExitAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitAlertCentreButtonOpensMarketPage() {
        AlertDialog dialog = showExitAlert();
        assertEquals(activity.getString(R.string.review), dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText());
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle();
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // The neutral button shows the review string and opens the app's own details page in the
        // market.
        assertEquals("market://details?id=com.MA61.DeerHunter.Asphalt", market.getDataString());
    }

    @Test
    public void exitAlertHasNoCentreButtonOnSamsung() {
        GameConfigTest.setChannel("samsung");
        // On the Samsung channel the neutral button is hidden, so the dialog offers no way to the
        // market page.
        assertEquals(View.GONE, showExitAlert().getButton(AlertDialog.BUTTON_NEUTRAL).getVisibility());
    }

    @Test
    public void openMoreShowsDeveloperApps() {
        activity.openMore();
        idle();
        // The developer name comes from the online parameter on each call, so changing it changes
        // the next search without a restart.
        assertEquals("market://search?q=pub:sampledev", shadowOf(activity).getNextStartedActivity().getDataString());
        GameConfigTest.setRemote("DevName", "otherdev");
        activity.openMore();
        idle();
        assertEquals("market://search?q=pub:otherdev", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
