/*
 * Runs the Cocos2d-x game activity, which loads the native game library, and sets up the Umeng
 * analytics, GameConfig, an AdMob banner and a preloaded interstitial. It then offers public
 * methods for toasts, the leaderboard, sign-in, the interstitial, moving the banner and an exit
 * dialog. Most of these post their work to mHandler, so the UI changes run on the thread that
 * created the activity. The activity is also kept in the static actInstance, which rtnActivity
 * hands out as a plain Object.
 */
package com.MA61.DeerHunter.Asphalt;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.games.Games;
import com.jsb.ui.DialogFragment.FragmentDialogConfirm;
import com.jsb.util.Utility;
import com.umeng.analytics.MobclickAgent;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class sniper extends Cocos2dxActivity{
    /**
     * Request code sent with the leaderboard intent in startLeaderboardOrBeginUserSignIn.
     */
    private final static int
            LEADERBOARD_REQUESTCODE = 100;

    static {
        // Runs when the class loads, so the native library is in place before any activity code
        // calls into it.
        System.loadLibrary("cocos2dcpp");
    }
    /**
     * Set in onCreate; rtnActivity returns null before that.
     */
    public static FragmentActivity actInstance = null;
    /**
     * Created during field initialization, so it is bound to the looper of the thread that builds
     * the activity; posting here moves work onto that thread.
     */
    private Handler mHandler = new Handler();

    private InterstitialAd interstitial;
    private AdView adView;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actInstance=this;
        GameCenterUtils.init(this);
        MobclickAgent.updateOnlineConfig(this);
        MobclickAgent.setDebugMode(false);
        // Must come before setupAds, because the ad id lookups read Const.getContext(), which this
        // call sets.
        GameConfig.initialize(this);
        setupAds();
        setGameCenterEnable(false);
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);

        // Asks for an RGB 5-6-5 colour buffer with no alpha, a 16-bit depth buffer and an 8-bit
        // stencil buffer.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        return glSurfaceView;
    }
    /**
     * Overlays a full-screen RelativeLayout on the GL view and puts the banner top-centre in it.
     * AdToBottom and AdToTop rely on this: they cast the banner's layout params to
     * RelativeLayout.LayoutParams, and the cast holds only because the banner sits inside this
     * RelativeLayout.
     */
    private void setupAds() {
        RelativeLayout rlayout = new RelativeLayout(this);
        addContentView(rlayout, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.FILL_PARENT,
                RelativeLayout.LayoutParams.FILL_PARENT));
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        rlp.addRule(RelativeLayout.CENTER_HORIZONTAL);

        adView = new AdView(this);
        adView.setAdUnitId(GameConfig.getAdmobId());
        adView.setAdSize(AdSize.BANNER);
        rlayout.addView(adView,rlp);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(GameConfig.getAdmobFullAdId());
        // Requests a fresh interstitial when one opens and again when it closes, so the next
        // openLevelOverAd call may find one loaded.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                interstitial.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                interstitial.loadAd(new AdRequest.Builder().build());
            }
        });

        AdRequest adrequest = new AdRequest.Builder()
                .build();
        interstitial.loadAd(adrequest);
    }

    @Override
    protected void onPause() {
        // The banner is paused before super.onPause and resumed after super.onResume; onDestroy
        // likewise destroys it before the superclass runs.
        adView.pause();
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        adView.resume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onSignInFailed() {

    }

    @Override
    public void onSignInSucceeded() {

    }

    /**
     * When the player is not signed in, the score is dropped without notice.
     */
    public void submitScore(long score) {
        if (isSignedIn()) {
            Games.Leaderboards.submitScoreImmediate(getApiClient(),
                    getString(R.string.leaderboard_top_score), score);
        }
    }

    /**
     * Posts to mHandler, which was created with the activity on the main thread, so this can be
     * called from any thread.
     */
    public void showToast(final String msg) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (sniper.this.getApplicationContext() != null) {
                    Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * strid is a string resource id, which Toast.makeText resolves.
     */
    public void showToast(final int strid) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (sniper.this.getApplicationContext() != null) {
                    Toast.makeText(getApplicationContext(), strid, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
    /**
     * A signed-out player gets the sign-in flow instead. Since onSignInSucceeded is empty, the
     * leaderboard is not opened after a successful sign-in; another call is needed.
     */
    public void startLeaderboardOrBeginUserSignIn() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isSignedIn()) {
                    startActivityForResult(Games.Leaderboards.getLeaderboardIntent(getApiClient(),
                            getString(R.string.leaderboard_top_score)), LEADERBOARD_REQUESTCODE);
                } else {
                    beginUserInitiatedSignIn();
                }
            }
        });
    }
    public  boolean isSignedInGameCetner() {
        return isSignedIn();
    }

    public static boolean isGameCenterServicesAvailable() {
        return GameCenterUtils.isGooglePlayServicesAvailable();
    }

    public static Object rtnActivity(){
        return actInstance;
    }


    public void openMore(){
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Utility.openMarketMore();
            }
        });
    }

    /**
     * Does nothing when no interstitial has loaded yet; it makes no load request of its own.
     */
    public void openLevelOverAd() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (interstitial.isLoaded()) {
                    interstitial.show();
                }
            }
        });


    }
    /**
     * The top and centre rules are cleared with 0 before the left and bottom rules are added, so
     * the banner is never pinned to both edges. setLayoutParams is what makes the changed rules
     * take effect.
     */
    public void  AdToBottom(){
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) adView
                        .getLayoutParams();
                rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                rlp.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
                rlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                adView.setLayoutParams(rlp);
            }
        });

    }
    /**
     * Reverses AdToBottom and brings back the top-centre placement that setupAds started with.
     */
    public void  AdToTop(){
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) adView
                        .getLayoutParams();
                rlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
                rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
                rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                rlp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                adView.setLayoutParams(rlp);
            }
        });
    }

    /**
     * OK finishes the activity, cancel adds nothing, and the centre "review" button opens the
     * market. That button's text is only set when isSamSungChannel is false. Because of
     * setCancelable(false), back or an outside touch cannot dismiss the dialog.
     */
    public void exitAlert() {
        FragmentDialogConfirm fragmentDialog = FragmentDialogConfirm
                .newInstance(
                        "提示",
                        getString(R.string.alertexitreview)
                );
        if (!GameConfig.isSamSungChannel()) {
            fragmentDialog.setCenterText(getString(R.string.review));
        }
        fragmentDialog
                .setOnConfirmClickListener(new FragmentDialogConfirm.OnConfirmClickListener() {

                    @Override
                    public void OnOkClick() {
                        finish();
                    }

                    @Override
                    public void OnCancelClick() {
                    }

                    @Override
                    public void onCenterClick() {
                        Utility.openMarket();
                    }
                });
        fragmentDialog.setCancelable(false);
        fragmentDialog.show(getSupportFragmentManager(), "exit");

    }

}
