/*
 * Builds two market URIs and opens each with an ACTION_VIEW intent from the context Const holds:
 * one for this app's details page, from the package name, and one for a publisher search, from
 * GameConfig's developer name.
 */
package com.jsb.util;

import android.content.Intent;
import android.net.Uri;

import com.MA61.DeerHunter.Asphalt.Const;
import com.MA61.DeerHunter.Asphalt.GameConfig;

public class Utility {

    /**
     * Opens this app's page in the market. Needs GameConfig.initialize, which stores the context.
     */
    public static void openMarket() {
        openUri("market://details?id=" + Const.getContext().getPackageName());
    }

    /**
     * Opens the market's list of the developer's apps, named by GameConfig.getMarketDevName.
     */
    public static void openMarketMore() {
        openUri("market://search?q=pub:" + GameConfig.getMarketDevName());
    }

    private static void openUri(String uri) {
        Const.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }
}
