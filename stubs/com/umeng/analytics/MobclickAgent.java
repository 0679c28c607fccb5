// Stand-in for Umeng analytics: no server is reached, so the online parameters are those kept on the
// device, and the analytics session has nothing to send.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static String getConfigParams(Context context, String key) {
        return context.getSharedPreferences("umeng_online_config", Context.MODE_PRIVATE).getString(key, "");
    }

    /**
     * Fetches nothing; the library downloads the online parameters.
     */
    public static void updateOnlineConfig(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void onPause(Context context) {
    }

    public static void onResume(Context context) {
    }
}
