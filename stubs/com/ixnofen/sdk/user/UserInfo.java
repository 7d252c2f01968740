// Stand-in for the aggregator SDK: the user its server signed in.
package com.ixnofen.sdk.user;

public class UserInfo {

    private final String userid;

    public UserInfo(String userid) {
        this.userid = userid;
    }

    public String getUserid() {
        return userid;
    }
}
