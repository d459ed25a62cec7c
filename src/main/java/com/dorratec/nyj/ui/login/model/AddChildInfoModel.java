/*
 * Turns each add-child request into a Retrofit call on Api and returns its Observable without
 * subscribing, so the presenter chooses the threads and starts the request. Each method sends the
 * token that SPUtils holds at the moment it is called.
 */
package com.dorratec.nyj.ui.login.model;

import com.dorratec.lib_core.Http.MResponseManager;
import com.dorratec.lib_core.Mvp.Model.BaseModel;
import com.dorratec.nyj.constant.Api;
import com.dorratec.nyj.ui.login.contract.AddChildInfoContract;
import com.dorratec.lib_core.Http.ObjectBaseResult;
import com.dorratec.nyj.ui.login.entity.AddStudentBody;
import com.dorratec.nyj.ui.login.entity.CheckChildQueryBean;
import com.dorratec.nyj.ui.login.entity.ClassEntity2;
import com.dorratec.nyj.ui.login.entity.ClassQueryBean;
import com.dorratec.nyj.ui.login.entity.GradeNoPageEntity;
import com.dorratec.nyj.ui.login.entity.SearchStuEntity;
import com.dorratec.nyj.utils.SPUtils;

import io.reactivex.Observable;

/**
 * Grades, classes, the check for an existing record and adding a child.
 */
public class AddChildInfoModel extends BaseModel implements AddChildInfoContract.AddChildInfoIModel {
    @Override
    public Observable<GradeNoPageEntity> getGradeByAge(Integer schoolLevel) {
        // The level is passed on unchanged; this method does no checking of its own.
        return MResponseManager.obtainRetrofit(Api.class).getGradeByAge(SPUtils.getSPUtils().getToken(), schoolLevel);
    }

    @Override
    public Observable<SearchStuEntity> getCheckChildInfo(CheckChildQueryBean body) {
        return MResponseManager.obtainRetrofit(Api.class).getCheckChildInfo(SPUtils.getSPUtils().getToken(), body);
    }

    @Override
    public Observable<ObjectBaseResult> addStudent(AddStudentBody body) {
        // The token is read again on every call, so a token saved after this model was created is
        // still the one sent.
        return MResponseManager.obtainRetrofit(Api.class).addStudent(SPUtils.getSPUtils().getToken(), body);
    }

    @Override
    public Observable<ClassEntity2> getClassId(ClassQueryBean body) {
        return MResponseManager.obtainRetrofit(Api.class).getClassId(SPUtils.getSPUtils().getToken(), body);
    }
}
