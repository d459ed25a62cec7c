package com.dorratec.nyj.ui.login.entity;

import com.dorratec.lib_core.Http.BaseResult;

public class LoginEntity extends BaseResult {
    public LoginBean data;

    /**
     * roleType: 0 parent, 1 teacher. roleCount: how many roles the account holds.
     * studentInfoVO: the child a parent account looks at first, if any.
     */
    public static class LoginBean {
        private String token;
        private int roleType;
        private int roleCount;
        private StudentOperationsBean studentInfoVO;

        public String getToken() {
            return token;
        }

        public int getRoleType() {
            return roleType;
        }

        public int getRoleCount() {
            return roleCount;
        }

        public StudentOperationsBean getStudentInfoVO() {
            return studentInfoVO;
        }
    }
}
