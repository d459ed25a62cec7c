/*
 * Forwards each login-screen request to Api and hands back its Observable without subscribing. The
 * code, login and registration calls send no token. getUserDetail reads the token SPUtils holds
 * when it is called, so whatever token is saved there at that moment is the one sent.
 */
package com.dorratec.nyj.ui.login.model;

import com.dorratec.lib_core.Http.MResponseManager;
import com.dorratec.lib_core.Mvp.Model.BaseModel;
import com.dorratec.nyj.constant.Api;
import com.dorratec.nyj.ui.login.contract.LoginContract;
import com.dorratec.lib_core.Http.BaseResult;
import com.dorratec.nyj.ui.login.entity.LoginBody;
import com.dorratec.nyj.ui.login.entity.LoginEntity;
import com.dorratec.nyj.ui.login.entity.RegistBody;
import com.dorratec.nyj.ui.login.entity.SearchStuEntity;
import com.dorratec.nyj.ui.login.entity.UserInfoEntity;
import com.dorratec.nyj.utils.SPUtils;

import io.reactivex.Observable;

/**
 * Codes, registration, login and the user detail; only the detail needs the stored token.
 */
public class LoginModel extends BaseModel implements LoginContract.LoginIModel {
    @Override
    public Observable<BaseResult> getLoginCode(String phone) {
        return MResponseManager.obtainRetrofit(Api.class).getLoginCode(phone);
    }

    @Override
    public Observable<LoginEntity> loginByPhone(LoginBody body) {
        return MResponseManager.obtainRetrofit(Api.class).loginByPhone(body);
    }

    @Override
    public Observable<LoginEntity> pwdlogin(LoginBody body) {
        // Takes the same body type as loginByPhone; only the endpoint differs, and nothing here
        // checks whether the code or the password is filled.
        return MResponseManager.obtainRetrofit(Api.class).pwdlogin(body);
    }

    @Override
    public Observable<UserInfoEntity> getUserDetail() {
        return MResponseManager.obtainRetrofit(Api.class).getUserDetail(SPUtils.getSPUtils().getToken());
    }

    @Override
    public Observable<BaseResult> getRegisterCode(String phone) {
        return MResponseManager.obtainRetrofit(Api.class).getRegisterCode(phone);
    }

    @Override
    public Observable<SearchStuEntity> register(RegistBody body) {
        // register answers with SearchStuEntity, the student-list reply type, not with a
        // LoginEntity.
        return MResponseManager.obtainRetrofit(Api.class).register(body);
    }
}
