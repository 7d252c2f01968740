// Stand-in for the aggregator SDK: hands the game's role to the channel's user plugin.
package com.ixnofen.sdk.plugin;

import com.ixnofen.sdk.RoleInfo;

public class JZRole {

    private static JZRole instance;

    public static JZRole getInstance() {
        if (instance == null)
            instance = new JZRole();
        return instance;
    }

    public void submitGameRoleInfo(RoleInfo roleInfo) {
        JZUser.getInstance().userPlugin.submitGameRoleInfo(roleInfo);
    }
}
