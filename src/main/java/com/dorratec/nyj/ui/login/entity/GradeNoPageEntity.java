/*
 * Reply holding grades as a plain list in data, with no paging fields.
 */
package com.dorratec.nyj.ui.login.entity;

import com.dorratec.lib_core.Http.BaseResult;

import java.util.List;

public class GradeNoPageEntity extends BaseResult {
    private List<GradeBean> data;

    public List<GradeBean> getData() {
        return data;
    }
}
