package com.dorratec.nyj.ui.group.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A post to publish: clockFlag 0 class log, 1 punch task, 2 publicity, 3 notice. A teacher's
 * punch task goes to a class (rangeType 0 with school, grade and class) or to chosen groups
 * (rangeType 1 with rangeIdList); a parent's punch-in names its task as circleId. id names the
 * post when it is edited.
 */
public class GroupAddBean {
    private Integer id;
    private int clockFlag;
    private String title;
    private String content;
    private String clockEndStr;
    private String remindTime;
    private Integer circleId;
    private Integer schoolId;
    private Integer gradeId;
    private Integer classId;
    private Integer rangeType;
    private List<Integer> rangeIdList;
    private List<GroupResourcesBean> resourcesVOList = new ArrayList<>();

    public void setId(int id) {
        this.id = id;
    }

    public void setClockFlag(int clockFlag) {
        this.clockFlag = clockFlag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setClockEndStr(String clockEndStr) {
        this.clockEndStr = clockEndStr;
    }

    public void setRemindTime(String remindTime) {
        this.remindTime = remindTime;
    }

    public void setCircleId(int circleId) {
        this.circleId = circleId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public void setGradeId(int gradeId) {
        this.gradeId = gradeId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setRangeType(int rangeType) {
        this.rangeType = rangeType;
    }

    public void setRangeIdList(List<Integer> rangeIdList) {
        this.rangeIdList = rangeIdList;
    }

    public List<GroupResourcesBean> getResourcesVOList() {
        return resourcesVOList;
    }
}
