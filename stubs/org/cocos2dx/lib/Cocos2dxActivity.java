// Stand-in for the Cocos2d-x engine's activity: it shows the view from onCreateView() and carries the
// game sign-in. The stand-in has no account screen, so a sign-in always succeeds.
package org.cocos2dx.lib;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.common.api.GoogleApiClient;

public abstract class Cocos2dxActivity extends FragmentActivity {
    private boolean mAutoSignIn = true;
    private GoogleApiClient mApiClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(onCreateView());
    }

    public abstract Cocos2dxGLSurfaceView onCreateView();

    @Override
    protected void onStart() {
        super.onStart();
        if (mAutoSignIn && !isSignedIn()) {
            beginUserInitiatedSignIn();
        }
    }

    public void setGameCenterEnable(boolean enable) {
        mAutoSignIn = enable;
    }

    public boolean isSignedIn() {
        return mApiClient != null;
    }

    public GoogleApiClient getApiClient() {
        return mApiClient;
    }

    public void beginUserInitiatedSignIn() {
        mApiClient = new GoogleApiClient();
        // Never reaches onSignInFailed, while a real Google sign-in can fail.
        onSignInSucceeded();
    }

    public abstract void onSignInSucceeded();

    public abstract void onSignInFailed();
}
