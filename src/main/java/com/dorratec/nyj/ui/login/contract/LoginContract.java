/*
 * Declares the model and view sides of login and registration. The model requests a login code or
 * a register code for a phone String, logs in by phone or by password with a LoginBody, fetches
 * the user's detail, and registers with a RegistBody. Each call returns an RxJava Observable, and
 * the view has a matching success callback and error callback for each of the six.
 */
package com.dorratec.nyj.ui.login.contract;

import com.dorratec.lib_core.Http.BaseResult;
import com.dorratec.lib_core.Mvp.Model.IModel;
import com.dorratec.lib_core.Mvp.View.IView;
import com.dorratec.nyj.ui.login.entity.LoginBody;
import com.dorratec.nyj.ui.login.entity.LoginEntity;
import com.dorratec.nyj.ui.login.entity.RegistBody;
import com.dorratec.nyj.ui.login.entity.SearchStuEntity;
import com.dorratec.nyj.ui.login.entity.UserInfoEntity;

import io.reactivex.Observable;

public interface LoginContract {
    interface LoginIModel extends IModel {
        Observable<BaseResult> getLoginCode(String phone);
        Observable<LoginEntity> loginByPhone(LoginBody body);
        Observable<LoginEntity> pwdlogin(LoginBody body);
        Observable<UserInfoEntity> getUserDetail();

        Observable<BaseResult> getRegisterCode(String phone);
        /**
         * Registration yields a SearchStuEntity rather than a LoginEntity, and that is the type
         * registerSuccess accepts.
         */
        Observable<SearchStuEntity> register(RegistBody body);
    }

    interface LoginIView extends IView {
        void getLoginCodeSuccess(BaseResult info);
        void getLoginCodeError(String msg);

        void getRegisterCodeSuccess(BaseResult info);
        void getRegisterCodeError(String msg);
        void loginByPhoneSuccess(LoginEntity info);
        /**
         * The login error callbacks name their parameter err rather than msg; it is still a String
         * message.
         */
        void loginByPhoneError(String err);
        void pwdloginSuccess(LoginEntity info);
        void pwdloginError(String err);
        void getUserDetailSuccess(UserInfoEntity entity);
        void getUserDetailError(String msg);


        void registerSuccess(SearchStuEntity entity);
        void registerError(String msg);
    }
}
