package com.MA61.DeerHunter.Asphalt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameConfigTest {

    /** Sets the manifest's UMENG_CHANNEL meta-data; null removes it. */
    static void setChannel(String channel) {
        Context app = RuntimeEnvironment.getApplication();
        // Edits the package info that the shadow package manager hands out, so GameConfig sees the
        // change on its next read without restarting the app.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("UMENG_CHANNEL", channel);
    }

    /** Keeps an online parameter where the Umeng stand-in reads it. */
    static void setRemote(String key, String value) {
        RuntimeEnvironment.getApplication().getSharedPreferences("umeng_online_config", Context.MODE_PRIVATE)
                .edit().putString(key, value).commit();
    }

    @Before
    public void setUp() {
        GameConfig.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void settingsHaveDefaultsAndAreSaved() {
        assertTrue(GameConfig.getSoundMode());
        assertTrue(GameConfig.getVibrationMode());
        assertEquals(1, GameConfig.getPicGalleryConfig());
        assertEquals(4, GameConfig.getJigsawLevel());

        GameConfig.setSoundMode(false);
        GameConfig.setVibrationMode(false);
        GameConfig.savePicGalleryConfig(2);
        GameConfig.setJigsawLevel(6);
        // The checks after this second initialize show that the new values outlast it, not just
        // the setter calls.
        GameConfig.initialize(RuntimeEnvironment.getApplication());

        assertFalse(GameConfig.getSoundMode());
        assertFalse(GameConfig.getVibrationMode());
        assertEquals(2, GameConfig.getPicGalleryConfig());
        assertEquals(6, GameConfig.getJigsawLevel());
    }

    @Test
    public void remoteConfigurationFallsBackWhenUnset() {
        assertEquals("admob", GameConfig.getAdType());
        assertTrue(GameConfig.isShowAdmob());
        assertEquals(Const.AdmobId, GameConfig.getAdmobId());
        assertEquals(Const.AdmobFullAdId, GameConfig.getAdmobFullAdId());
        assertEquals("sampledev", GameConfig.getMarketDevName());

        for (String key : new String[] {"adtype", "admobId", "admobFullAdId", "DevName"}) {
            setRemote(key, "remote-" + key);
        }
        assertEquals("remote-adtype", GameConfig.getAdType());
        // adtype decides isShowAdmob without regard to case: "remote-adtype" gives false and
        // "AdMob" gives true.
        assertFalse(GameConfig.isShowAdmob());
        assertEquals("remote-admobId", GameConfig.getAdmobId());
        assertEquals("remote-admobFullAdId", GameConfig.getAdmobFullAdId());
        assertEquals("remote-DevName", GameConfig.getMarketDevName());
        setRemote("adtype", "AdMob");
        assertTrue(GameConfig.isShowAdmob());
    }

    @Test
    public void admobIdTakesChannelEntryThenSafeEntry() {
        setChannel("amazon");
        // HmAdmobId is a static map shared by all tests, so the finally block puts back the safe
        // entry and drops the channel's entry. With no entry for the channel the safe entry is
        // used; once the channel has an entry, that entry wins.
        Const.HmAdmobId.put(Const.ChannelSafeName, "safe-id");
        try {
            assertEquals("safe-id", GameConfig.getAdmobId());
            Const.HmAdmobId.put("amazon", "amazon-id");
            assertEquals("amazon-id", GameConfig.getAdmobId());
        } finally {
            Const.HmAdmobId.put(Const.ChannelSafeName, Const.AdmobId);
            Const.HmAdmobId.remove("amazon");
        }
    }

    @Test
    public void channelComesFromManifest() {
        assertEquals("androidmarket", GameConfig.getUMENG_CHANNEL());
        assertTrue(GameConfig.isGooglePlayChannel());
        assertFalse(GameConfig.isSamSungChannel());

        // Leading and trailing spaces and mixed case still match Samsung, so the channel is
        // trimmed and compared without case.
        setChannel(" SamSung ");
        assertTrue(GameConfig.isSamSungChannel());
        assertFalse(GameConfig.isGooglePlayChannel());
        assertTrue(GameConfig.isADShow());

        setChannel("amazon");
        assertTrue(GameConfig.isAmazon());

        setChannel(null);
        assertEquals("androidmarket", GameConfig.getUMENG_CHANNEL());
    }
}
