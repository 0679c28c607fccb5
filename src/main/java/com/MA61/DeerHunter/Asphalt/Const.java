/*
 * Holds app-wide constants: the save file name, preference key names, fallback ad unit ids,
 * channel names, and a channel-to-banner-id map. It also stores the one Context that
 * GameConfig.initialize sets and that GameConfig's remote-config and manifest lookups read back
 * through getContext.
 */
package com.MA61.DeerHunter.Asphalt;

import android.content.Context;

import java.util.HashMap;

public class Const {

    public final static String SAVE_FILE_NAME = "game.save";

    public final static int STARTACTIVITY_REQUESTCODE = 100;

    public final static String DevName = "sampledev";

    /**
     * Fallback banner id that GameConfig.getAdmobId returns when no other id is found or a lookup
     * throws.
     */
    public static final String AdmobId = "ca-app-pub-0000000000000000/0000000000";

    public static final String AdmobFullAdId = "ca-app-pub-0000000000000000/1111111111";

    /**
     * Read by GameConfig.isADShow, which compares it as a plain string against today's date
     * formatted as yyyy-MM-dd.
     */
    public final static String ADShow_Date = "2013-05-25";

    /**
     * Key names for the SharedPreferences booleans that GameConfig reads and writes.
     */
    public final static String SoundModeName = "IsSound";
    public final static String VibrationModeName = "IsVibration";

    public final static String AssetsImagePath="appimages";

    /**
     * Null until setContext runs, so anything that reads getContext before GameConfig.initialize
     * gets null.
     */
    private static Context _context;
    public final static String
            ChannelAndroidMarketName="androidmarket",
            ChannelSafeName="safe";
    public final static String AD_Chooser="admob";

    /**
     * Maps a channel name, as returned by GameConfig.getUMENG_CHANNEL, to a banner id; the static
     * block below gives both entries the same id.
     */
    public static final HashMap<String, String> HmAdmobId=new HashMap<String, String>();

    static
    {
        HmAdmobId.put(Const.ChannelAndroidMarketName, Const.AdmobId);
        HmAdmobId.put(Const.ChannelSafeName, Const.AdmobId);
    }


    public static boolean DEVELOPER_MODE = false;

    public static String
            DEVELOPER_NAME = "SampleStudio";

    public static int ToPuzzleCode=100;

    public static Context getContext() {
        return _context;
    }

    public static void setContext(Context context) {
        _context = context;
    }

}
