/*
 * Class lookup query naming a school and a grade; an id left unset stays null.
 */
package com.dorratec.nyj.ui.login.entity;

public class ClassQueryBean {
    private Integer gradeId;
    private Integer schoolId;

    public void setGradeId(Integer gradeId) {
        this.gradeId = gradeId;
    }

    public void setSchoolId(Integer schoolId) {
        this.schoolId = schoolId;
    }
}
