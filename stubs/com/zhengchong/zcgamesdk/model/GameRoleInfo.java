// Stand-in for the channel SDK's role report; toString is what ZCProxy logs.
package com.zhengchong.zcgamesdk.model;

public class GameRoleInfo {

    private String zone, zone_id, role, role_id, role_level, balance, game_name;

    public void setZone(String zone) {
        this.zone = zone;
    }

    public void setZone_id(String zone_id) {
        this.zone_id = zone_id;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public void setRole_level(String role_level) {
        this.role_level = role_level;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    @Override
    public String toString() {
        return "zone=" + zone + ", zone_id=" + zone_id + ", role=" + role + ", role_id=" + role_id
                + ", role_level=" + role_level + ", balance=" + balance + ", game_name=" + game_name;
    }
}
