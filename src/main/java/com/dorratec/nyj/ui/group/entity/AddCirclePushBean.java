package com.dorratec.nyj.ui.group.entity;

import java.util.List;

/**
 * Asks the server to remind the given parents to punch in for task mainId.
 */
public class AddCirclePushBean {
    private int clockType;
    private int mainId;
    private List<String> pushUuIds;

    public void setClockType(int clockType) {
        this.clockType = clockType;
    }

    public void setMainId(int mainId) {
        this.mainId = mainId;
    }

    public void setPushUuIds(List<String> pushUuIds) {
        this.pushUuIds = pushUuIds;
    }
}
