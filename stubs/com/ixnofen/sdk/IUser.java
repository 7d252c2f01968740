// Stand-in for the aggregator SDK: the user plugin a channel provides (named by userPlugin).
package com.ixnofen.sdk;

public interface IUser {
    void login();

    void logout();

    void switchLogin();

    void exit();

    boolean isSupport(String method);

    void submitGameRoleInfo(RoleInfo roleInfo);
}
