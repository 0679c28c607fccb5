/*
 * Stores a Context passed to init and uses it to ask Google Play Services whether it is usable on
 * the device. sniper.onCreate calls init, so the availability check depends on that call having
 * run first.
 */
package com.MA61.DeerHunter.Asphalt;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

public class GameCenterUtils {

    private static Context mContext;

    public static void init(Context context) {
        mContext = context;
    }


    public static Context getContext() {
        return mContext;
    }


    /**
     * True only for ConnectionResult.SUCCESS; every other status code gives false.
     */
    public static boolean isGooglePlayServicesAvailable() {
        int code = GooglePlayServicesUtil
                .isGooglePlayServicesAvailable(mContext);

        return code == ConnectionResult.SUCCESS;
    }
}
