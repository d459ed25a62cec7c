/*
 * Gathers the child-search and confirm requests, each a one-line forward to Api that returns an
 * unsubscribed Observable. pwdlogin is the only call here that sends no token. getAllStudents and
 * getStudentByCardId both answer with SearchStuEntity. getGradeByAge and getClassId repeat
 * AddChildInfoModel's calls, which serves the confirm step where a child's missing grade or class
 * can be chosen.
 */
package com.dorratec.nyj.ui.login.model;

import com.dorratec.lib_core.Http.MResponseManager;
import com.dorratec.lib_core.Mvp.Model.BaseModel;
import com.dorratec.nyj.constant.Api;
import com.dorratec.nyj.ui.login.contract.SearchChildContract;
import com.dorratec.lib_core.Http.ObjectBaseResult;
import com.dorratec.nyj.ui.login.entity.AddStudentBody;
import com.dorratec.nyj.ui.login.entity.ClassEntity2;
import com.dorratec.nyj.ui.login.entity.ClassQueryBean;
import com.dorratec.nyj.ui.login.entity.GradeNoPageEntity;
import com.dorratec.nyj.ui.login.entity.LoginBody;
import com.dorratec.nyj.ui.login.entity.LoginEntity;
import com.dorratec.nyj.ui.login.entity.MyopiaInfo;
import com.dorratec.nyj.ui.login.entity.SearchStuEntity;
import com.dorratec.nyj.ui.login.entity.UserInfoEntity;
import com.dorratec.nyj.utils.SPUtils;

import io.reactivex.Observable;

/**
 * Children, grades and classes, login and the user detail, each with the token stored at the
 * time of the call. getStudentByCardId receives the child's name and ID number, in that order.
 */
public class SearchChildModel extends BaseModel implements SearchChildContract.SearchChildIModel {
    @Override
    public Observable<SearchStuEntity> getStudentByCardId(String name, String idCard) {
        // name and idCard must reach Api in the same order as its parameters; both are Strings, so
        // swapping them would still compile but send each value under the other's name.
        return MResponseManager.obtainRetrofit(Api.class).getStudentByCardId(SPUtils.getSPUtils().getToken(), name, idCard);
    }

    @Override
    public Observable<SearchStuEntity> getAllStudents() {
        return MResponseManager.obtainRetrofit(Api.class).getAllStudents(SPUtils.getSPUtils().getToken());
    }

    @Override
    public Observable<UserInfoEntity> getUserDetail() {
        return MResponseManager.obtainRetrofit(Api.class).getUserDetail(SPUtils.getSPUtils().getToken());
    }

    @Override
    public Observable<LoginEntity> pwdlogin(LoginBody body) {
        // Password login within this flow. Unlike the other calls it sends no token, because the
        // body carries the credentials.
        return MResponseManager.obtainRetrofit(Api.class).pwdlogin(body);
    }

    @Override
    public Observable<ObjectBaseResult> addStudent(AddStudentBody body) {
        return MResponseManager.obtainRetrofit(Api.class).addStudent(SPUtils.getSPUtils().getToken(), body);
    }

    @Override
    public Observable<MyopiaInfo> getMyopiaInfoList() {
        // MyopiaInfo adds no fields, so a subscriber gets only BaseResult's fields from this
        // reply.
        return MResponseManager.obtainRetrofit(Api.class).getMyopiaInfoList(SPUtils.getSPUtils().getToken());
    }

    @Override
    public Observable<GradeNoPageEntity> getGradeByAge(Integer schoolLevel) {
        return MResponseManager.obtainRetrofit(Api.class).getGradeByAge(SPUtils.getSPUtils().getToken(), schoolLevel);
    }

    @Override
    public Observable<ClassEntity2> getClassId(ClassQueryBean body) {
        return MResponseManager.obtainRetrofit(Api.class).getClassId(SPUtils.getSPUtils().getToken(), body);
    }
}
