// Stand-in for the aggregator SDK: hands the game's user calls to the channel's user plugin,
// the class that the config's userPlugin names.
package com.ixnofen.sdk.plugin;

import com.ixnofen.sdk.IUser;
import com.ixnofen.sdk.JZSDK;

public class JZUser {

    private static JZUser instance;

    IUser userPlugin;

    public static JZUser getInstance() {
        if (instance == null)
            instance = new JZUser();
        return instance;
    }

    public void init() {
        userPlugin = (IUser) JZSDK.getInstance().getSDKParams().createPlugin("userPlugin");
    }

    public void login() {
        userPlugin.login();
    }

    public void logout() {
        userPlugin.logout();
    }

    public void switchLogin() {
        userPlugin.switchLogin();
    }

    public void exit() {
        userPlugin.exit();
    }

    public boolean isSupport(String method) {
        return userPlugin.isSupport(method);
    }
}
