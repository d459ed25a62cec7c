/*
 * Wraps the area and school-search requests of Api, each call reading the current token from
 * SPUtils and returning the Observable unsubscribed. The three area calls all answer with
 * AreaEntity, which adds nothing to BaseResult.
 */
package com.dorratec.nyj.ui.login.model;

import com.dorratec.lib_core.Http.MResponseManager;
import com.dorratec.lib_core.Mvp.Model.BaseModel;
import com.dorratec.nyj.constant.Api;
import com.dorratec.nyj.ui.login.contract.FindSchoolContract;
import com.dorratec.nyj.ui.login.entity.AreaEntity;
import com.dorratec.nyj.ui.login.entity.SchoolEntity;
import com.dorratec.nyj.ui.login.entity.SearchSchoolBody;
import com.dorratec.nyj.utils.SPUtils;

import io.reactivex.Observable;

/**
 * Areas and the paged school search.
 */
public class FindSchoolModel extends BaseModel implements FindSchoolContract.FindSchoolIModel {
    @Override
    public Observable<AreaEntity> getProvince() {
        return MResponseManager.obtainRetrofit(Api.class).getProvince(SPUtils.getSPUtils().getToken());
    }

    @Override
    public Observable<AreaEntity> getProvinceTree() {
        return MResponseManager.obtainRetrofit(Api.class).getProvinceTree(SPUtils.getSPUtils().getToken());
    }

    @Override
    public Observable<AreaEntity> getChildren(int pid) {
        return MResponseManager.obtainRetrofit(Api.class).getChildren(SPUtils.getSPUtils().getToken(), pid);
    }

    @Override
    public Observable<SchoolEntity> searchSchool(SearchSchoolBody body, int size, int current) {
        // size and current are passed through unchanged alongside the body, and the reply holds
        // one SchoolPage.
        return MResponseManager.obtainRetrofit(Api.class).searchSchool(SPUtils.getSPUtils().getToken(), body, size, current);
    }
}
