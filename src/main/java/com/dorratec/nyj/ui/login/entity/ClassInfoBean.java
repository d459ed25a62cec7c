package com.dorratec.nyj.ui.login.entity;

/**
 * A teacher's class: its id with the school and grade it belongs to.
 */
public class ClassInfoBean {
    private int id;
    private int schoolId;
    private int gradeId;

    public int getId() {
        return id;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public int getGradeId() {
        return gradeId;
    }
}
