/*
 * Request body for linking children to an account, filled once through the all-field constructor
 * and offering no getters. The students list is kept by reference, not copied, so later changes
 * the caller makes to that list show up in the body.
 */
package com.dorratec.nyj.ui.login.entity;

import java.util.List;

/**
 * Links children to the account of phone, under the kinship role identityType.
 */
public class AddStudentBody {
    private List<StudentOperationsBean> students;
    private String phone;
    private String identityType;
    private int educationId;
    private int occupationId;

    public AddStudentBody(List<StudentOperationsBean> students, String phone, String identityType,
                          int educationId, int occupationId) {
        this.students = students;
        this.phone = phone;
        this.identityType = identityType;
        this.educationId = educationId;
        this.occupationId = occupationId;
    }
}
