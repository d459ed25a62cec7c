/*
 * Holds one child's record and lets it travel between screens either as a Parcelable or as a
 * Serializable. A Parcel carries no field names, so the Parcel constructor and writeToParcel must
 * list the fields in the same order with matching read and write calls; CREATOR rebuilds objects
 * through that constructor. The ids and gender are boxed, so a missing value stays null instead of
 * turning into 0.
 */
package com.dorratec.nyj.ui.login.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A child as the server records it: name, ID number, gender (1 boy, 2 girl) and the school, grade
 * and class it is in. select marks the rows picked on the confirm screen.
 */
public class StudentOperationsBean implements Parcelable, Serializable {
    private String name;
    private String idCard;
    private Integer gender;
    private Integer schoolId;
    /**
     * schoolLevel holds the school's level, the same kind of value getGradeByAge takes to list a
     * school's grades.
     */
    private Integer schoolLevel;
    private String schoolName;
    private Integer gradeId;
    private String gradeName;
    private Integer classId;
    private String dataClassName;
    /**
     * select is a primitive, so it is false until set, and it is sent through a Parcel as a single
     * byte.
     */
    private boolean select;

    /**
     * Empty constructor for building a record through setters; every field starts null, and select
     * starts false.
     */
    public StudentOperationsBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. readValue pairs with
     * writeValue and brings a null Integer back as null, which readInt could not do; readString
     * likewise carries a null String.
     */
    protected StudentOperationsBean(Parcel in) {
        name = in.readString();
        idCard = in.readString();
        gender = (Integer) in.readValue(Integer.class.getClassLoader());
        schoolId = (Integer) in.readValue(Integer.class.getClassLoader());
        schoolLevel = (Integer) in.readValue(Integer.class.getClassLoader());
        schoolName = in.readString();
        gradeId = (Integer) in.readValue(Integer.class.getClassLoader());
        gradeName = in.readString();
        classId = (Integer) in.readValue(Integer.class.getClassLoader());
        dataClassName = in.readString();
        // Any nonzero byte counts as selected, matching the 1 or 0 that writeToParcel writes.
        select = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(idCard);
        dest.writeValue(gender);
        dest.writeValue(schoolId);
        dest.writeValue(schoolLevel);
        dest.writeString(schoolName);
        dest.writeValue(gradeId);
        dest.writeString(gradeName);
        dest.writeValue(classId);
        dest.writeString(dataClassName);
        // Written last, after dataClassName, to match the read order; a new field has to go into
        // the same position in both methods.
        dest.writeByte((byte) (select ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    /**
     * Parcel readers use this to rebuild single objects and arrays; newArray returns an array of
     * the given size filled with nulls.
     */
    public static final Creator<StudentOperationsBean> CREATOR = new Creator<StudentOperationsBean>() {
        @Override
        public StudentOperationsBean createFromParcel(Parcel in) {
            return new StudentOperationsBean(in);
        }

        @Override
        public StudentOperationsBean[] newArray(int size) {
            return new StudentOperationsBean[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCard() {
        return idCard;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public Integer getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(Integer schoolId) {
        this.schoolId = schoolId;
    }

    public Integer getSchoolLevel() {
        return schoolLevel;
    }

    public void setSchoolLevel(Integer schoolLevel) {
        this.schoolLevel = schoolLevel;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public Integer getGradeId() {
        return gradeId;
    }

    public void setGradeId(Integer gradeId) {
        this.gradeId = gradeId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public Integer getClassId() {
        return classId;
    }

    public void setClassId(Integer classId) {
        this.classId = classId;
    }

    public String getDataClassName() {
        return dataClassName;
    }

    public void setDataClassName(String dataClassName) {
        this.dataClassName = dataClassName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
