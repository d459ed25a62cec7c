/*
 * Query for the existing-record check, giving a child's name and school, grade and class ids. The
 * ids are boxed Integers, so any not set stay null.
 */
package com.dorratec.nyj.ui.login.entity;

public class CheckChildQueryBean {
    private Integer classId;
    private String name;
    private Integer gradeId;
    private Integer schoolId;

    public void setClassId(Integer classId) {
        this.classId = classId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setGradeId(Integer gradeId) {
        this.gradeId = gradeId;
    }

    public void setSchoolId(Integer schoolId) {
        this.schoolId = schoolId;
    }
}
