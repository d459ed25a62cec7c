/*
 * Describes one task or punch-in as it comes from the server. Only like, likeCount and
 * commentCount have setters, so a row's like state and counters can be changed in place. As a
 * Serializable, it can travel whole in an Intent extra together with its dateVOList of
 * Serializable days.
 */
package com.dorratec.nyj.ui.group.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A punch task, or one parent's punch-in under it, as the server lists it. toalClockDay and
 * passedClockDay count the task's days in all and so far; clockEnd is its last day (yyyy-MM-dd);
 * dateVOList is the task's calendar. self: posted by the current user.
 */
public class GroupMainItemBean implements Serializable {
    private int id;
    private String userName;
    private String userPhoto;
    private String createTimeStr;
    private String title;
    private String content;
    private String clockStartStr;
    private String clockEndStr;
    private String clockEnd;
    /**
     * This is a String while passedClockDay is an int, so parse it before comparing or adding the
     * two.
     */
    private String toalClockDay;
    private int passedClockDay;
    private boolean hasClockedFlag;
    private boolean self;
    private boolean like;
    private int likeCount;
    private int commentCount;
    private int hasClockedStudentCount;
    /**
     * May be null or empty; CompletePunchClockAdapter checks both cases before it reads the first
     * entry.
     */
    private List<GroupResourcesBean> resourcesVOList;
    private List<GroupDateBean> dateVOList;

    public int getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getClockStartStr() {
        return clockStartStr;
    }

    public String getClockEndStr() {
        return clockEndStr;
    }

    public String getClockEnd() {
        return clockEnd;
    }

    public String getToalClockDay() {
        return toalClockDay;
    }

    public int getPassedClockDay() {
        return passedClockDay;
    }

    public boolean isHasClockedFlag() {
        return hasClockedFlag;
    }

    public boolean isSelf() {
        return self;
    }

    public boolean isLike() {
        return like;
    }

    /**
     * Change this together with likeCount so the icon and the counter shown by
     * CompletePunchClockAdapter agree.
     */
    public void setLike(boolean like) {
        this.like = like;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getHasClockedStudentCount() {
        return hasClockedStudentCount;
    }

    public List<GroupResourcesBean> getResourcesVOList() {
        return resourcesVOList;
    }

    public List<GroupDateBean> getDateVOList() {
        return dateVOList;
    }
}
