/*
 * Reply to a class lookup: BaseResult plus the list of classes in data.
 */
package com.dorratec.nyj.ui.login.entity;

import com.dorratec.lib_core.Http.BaseResult;

import java.util.List;

public class ClassEntity2 extends BaseResult {
    private List<ClassBean2> data;

    public List<ClassBean2> getData() {
        return data;
    }
}
