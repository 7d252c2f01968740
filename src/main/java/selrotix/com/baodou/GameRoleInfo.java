/*
 * Parses a role's server, name, level, id, VIP level, balance, party name and creation time from
 * JSON, and keeps the most recent result in the static roleInfo, which getCurRoleInfo returns.
 * Each successful call to createGameRoleInfo replaces that shared value. The current role is
 * therefore whatever JSON was parsed last, including JSON parsed only to build a payment.
 */
package selrotix.com.baodou;

import org.json.JSONException;
import org.json.JSONObject;

public class GameRoleInfo {
    /**
     * Shared by all callers and public, so code outside this class can also replace it. It stays
     * null until the first successful createGameRoleInfo call.
     */
    public static GameRoleInfo roleInfo;
    /**
     * Unlike the fields in GameOrderInfo, these have no default and read as null until set.
     */
    private String serverID;
    private String serverName;
    private String gameRoleName;
    private String gameRoleLevel;
    private String gameRoleID;
    private String vipLevel;
    private String gameBalance;
    private String PartyName;
    private String roleCreateTime;

    /**
     * All nine keys are read before the shared instance is touched, so if any key is missing,
     * getString throws JSONException and roleInfo keeps its previous value. Most keys map by name,
     * but some are renamed: "serverId" fills serverID, "roleName" fills gameRoleName and
     * "createTime" fills roleCreateTime.
     */
    public static GameRoleInfo createGameRoleInfo(String jsonData) throws JSONException {
        JSONObject json = new JSONObject(jsonData);
        String serverId = json.getString("serverId");
        String serverName = json.getString("serverName");
        String roleName = json.getString("roleName");
        String roleLevel = json.getString("roleLevel");
        String roleId = json.getString("roleId");
        String vipLevel = json.getString("vipLevel");
        String gameBalance = json.getString("gameBalance");
        String partyName = json.getString("partyName");
        String createTime = json.getString("createTime");

        roleInfo = new GameRoleInfo();
        roleInfo.setServerID(serverId);
        roleInfo.setServerName(serverName);
        roleInfo.setGameRoleName(roleName);
        roleInfo.setGameRoleLevel(roleLevel);
        roleInfo.setGameRoleID(roleId);
        roleInfo.setVipLevel(vipLevel);
        roleInfo.setGameBalance(gameBalance);
        roleInfo.setPartyName(partyName);
        roleInfo.setRoleCreateTime(createTime);
        return roleInfo;
    }


    public static GameRoleInfo getCurRoleInfo() {
        return roleInfo;
    }

    public String getGameBalance() {
        return gameBalance;
    }

    public String getGameRoleID() {
        return gameRoleID;
    }

    public String getGameRoleLevel() {
        return gameRoleLevel;
    }

    public String getGameRoleName() {
        return gameRoleName;
    }

    public String getPartyName() {
        return PartyName;
    }

    public String getRoleCreateTime() {
        return roleCreateTime;
    }

    public String getServerID() {
        return serverID;
    }

    public String getServerName() {
        return serverName;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public void setGameBalance(String gameBalance) {
        this.gameBalance = gameBalance;
    }

    public void setGameRoleID(String gameRoleID) {
        this.gameRoleID = gameRoleID;
    }

    public void setGameRoleLevel(String gameRoleLevel) {
        this.gameRoleLevel = gameRoleLevel;
    }

    public void setGameRoleName(String gameRoleName) {
        this.gameRoleName = gameRoleName;
    }

    public void setPartyName(String partyName) {
        PartyName = partyName;
    }

    public void setRoleCreateTime(String roleCreateTime) {
        this.roleCreateTime = roleCreateTime;
    }

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }
}
