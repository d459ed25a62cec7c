/*
 * Reply to the role lookup, carrying the kinship roles as a list in data.
 */
package com.dorratec.nyj.ui.login.entity;

import com.dorratec.lib_core.Http.BaseResult;

import java.util.List;

public class KinShipInfoEntity extends BaseResult {
    private List<KinShipInfoBean> data;

    public List<KinShipInfoBean> getData() {
        return data;
    }
}
