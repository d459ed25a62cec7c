package com.dorratec.nyj.ui.group.entity;

/**
 * One group of a group punch task, with how many of its students punched in on the day.
 */
public class GroupGroupClockItemBean {
    private int id;
    private String name;
    private int clockedStudentCount;
    private int studentCount;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getClockedStudentCount() {
        return clockedStudentCount;
    }

    public int getStudentCount() {
        return studentCount;
    }
}
