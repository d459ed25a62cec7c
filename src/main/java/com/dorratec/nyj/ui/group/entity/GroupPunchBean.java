/*
 * A mutable row of the reminder sheet drawn by ReminderAdapter. Every field has a setter, so a row
 * can be filled on the client, and selected records the user's choice.
 */
package com.dorratec.nyj.ui.group.entity;

/**
 * A parent in the one-key reminder sheet; selected marks who is to be reminded.
 */
public class GroupPunchBean {
    private String userNames;
    private String userPhoto;
    /**
     * The account id of the parent in this row.
     */
    private String userUUids;
    private boolean selected;

    public String getUserNames() {
        return userNames;
    }

    public void setUserNames(String userNames) {
        this.userNames = userNames;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getUserUUids() {
        return userUUids;
    }

    public void setUserUUids(String userUUids) {
        this.userUUids = userUUids;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
