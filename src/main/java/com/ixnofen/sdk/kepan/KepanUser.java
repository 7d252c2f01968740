/*
 * User plugin that forwards each account call and each submitted role to the KepanSDK singleton.
 * Only exit also passes JZSDK's context. The constructor initialises KepanSDK, so the SDK is set
 * up before any call below reaches it.
 */
package com.ixnofen.sdk.kepan;

import com.ixnofen.sdk.IUser;
import com.ixnofen.sdk.JZSDK;
import com.ixnofen.sdk.RoleInfo;

public class KepanUser implements IUser {

    public KepanUser() {
        KepanSDK.getInstance().initSDK();
    }

    @Override
    public void login() {
        KepanSDK.getInstance().login();
    }

    @Override
    public void logout() {
        KepanSDK.getInstance().logout();
    }

    @Override
    public void switchLogin() {
        KepanSDK.getInstance().switchLogin();
    }

    @Override
    public void exit() {
        KepanSDK.getInstance().exit(JZSDK.getInstance().getContext());
    }

    @Override
    public boolean isSupport(String method) {
        // switchLogin is still forwarded when called, but it is not reported as supported.
        return "login".equals(method) || "logout".equals(method) || "exit".equals(method);
    }

    @Override
    public void submitGameRoleInfo(RoleInfo roleInfo) {
        KepanSDK.getInstance().uploadRoleInfo(roleInfo);
    }
}
