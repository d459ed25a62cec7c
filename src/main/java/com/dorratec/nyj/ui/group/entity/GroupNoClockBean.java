package com.dorratec.nyj.ui.group.entity;

/**
 * A parent who has not punched in yet; userUUids is the account to remind.
 */
public class GroupNoClockBean {
    private String userName;
    private String userPhoto;
    private String userUUids;

    public String getUserName() {
        return userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public String getUserUUids() {
        return userUUids;
    }
}
