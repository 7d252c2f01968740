/*
 * Forwards the proxy application's base-context attach to ZCProxy, logging it first; the create,
 * configuration-change and terminate hooks are empty, so ZCProxy receives only the context attach
 * from this class.
 */
package com.ixnofen.sdk.kepan;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import com.ixnofen.sdk.IApplicationListener;
import com.zhengchong.zcgamesdk.ZCProxy;

public class KepanApplication implements IApplicationListener{

    private static final String TAG = KepanApplication.class.getSimpleName();

    @Override
    public void onProxyCreate() {

    }

    @Override
    public void onProxyAttachBaseContext(Context base) {
        Log.d(TAG, "onProxyAttachBaseContext");
        ZCProxy.attachBaseContext(base);
    }

    @Override
    public void onProxyConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onTerminate() {

    }
}
