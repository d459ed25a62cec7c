package com.dorratec.nyj.ui.login.activity;

/**
 * Where the child screens were opened from: registration, adding a child to a logged-in account,
 * or changing the kinship role. Only these constants are part of this version.
 */
public class ChildInfoActivity {
    public static final int REGIST_STUDENT = 1;
    public static final int ADD_STUDENT_MY = 2;
    public static final int CHANGE_ROLE = 3;
}
