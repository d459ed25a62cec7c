package com.dorratec.nyj.ui.group.entity;

import java.io.Serializable;

/**
 * One day of a punch task's calendar (yyyy-MM-dd); select marks the day being shown.
 */
public class GroupDateBean implements Serializable {
    private String dateTime;
    private boolean currentDay;
    private boolean select;

    public String getDateTime() {
        return dateTime;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
