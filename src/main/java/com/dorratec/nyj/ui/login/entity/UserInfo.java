package com.dorratec.nyj.ui.login.entity;

/**
 * The logged-in account. identityType is the kinship role chosen for the account's children;
 * firstLogin is true only until the account's first user-detail reply.
 */
public class UserInfo {
    private long snowFlakId;
    private String phone;
    private Integer identityType;
    private boolean firstLogin;

    public long getSnowFlakId() {
        return snowFlakId;
    }

    public String getPhone() {
        return phone;
    }

    public Integer getIdentityType() {
        return identityType;
    }

    public boolean isFirstLogin() {
        return firstLogin;
    }
}
