/*
 * Server reply whose data is a list of children, each a StudentOperationsBean, on top of
 * BaseResult's code and message.
 */
package com.dorratec.nyj.ui.login.entity;

import com.dorratec.lib_core.Http.BaseResult;

import java.util.ArrayList;

public class SearchStuEntity extends BaseResult {
    private ArrayList<StudentOperationsBean> data;

    public ArrayList<StudentOperationsBean> getData() {
        return data;
    }
}
