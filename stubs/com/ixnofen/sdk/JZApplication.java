// Stand-in for the aggregator SDK: the application class, which hands its calls to the
// channel's applicationListener named in the config.
package com.ixnofen.sdk;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

public class JZApplication extends Application {

    private IApplicationListener listener;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        listener = (IApplicationListener) SDKParams.load(base).createPlugin("applicationListener");
        listener.onProxyAttachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        listener.onProxyCreate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        listener.onProxyConfigurationChanged(newConfig);
    }

    @Override
    public void onTerminate() {
        listener.onTerminate();
        super.onTerminate();
    }
}
