// Stand-in for Google Mobile Ads' full-screen ad: the stand-in ad network answers a load on the main
// thread's next turn, and its ad screen closes at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Context mContext;
    private AdListener mListener;
    private boolean mLoaded;

    public InterstitialAd(Context context) {
        mContext = context;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        mListener = listener;
    }

    /**
     * Always succeeds a turn later; the library loads over the network and can fail.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mLoaded = true;
                mListener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    public void show() {
        mLoaded = false;
        mContext.startActivity(new Intent().setClassName(mContext, "com.google.android.gms.ads.AdActivity"));
        mListener.onAdOpened();
        mListener.onAdClosed();
    }
}
