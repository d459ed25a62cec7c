package com.dorratec.nyj.ui.login.entity;

/**
 * Which of a listed child's school, grade and class were empty when the list arrived, and so may
 * be filled in on the confirm screen.
 */
public class OriginalStuBean {
    private final boolean canSchool;
    private final boolean canGrade;
    private final boolean canClass;
    private final String IDCard;

    public OriginalStuBean(boolean canSchool, boolean canGrade, boolean canClass, String IDCard) {
        this.canSchool = canSchool;
        this.canGrade = canGrade;
        this.canClass = canClass;
        this.IDCard = IDCard;
    }

    public boolean isCanSchool() {
        return canSchool;
    }

    public boolean isCanGrade() {
        return canGrade;
    }

    public boolean isCanClass() {
        return canClass;
    }

    public String getIDCard() {
        return IDCard;
    }
}
