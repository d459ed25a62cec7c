/*
 * Declares the model and view sides of a student tag step. The model reads and updates the user's
 * detail, logs in by password, adds a student and fetches tags for an int flag, each through an
 * RxJava Observable. The view has a success callback taking each call's result type and an error
 * callback taking a message.
 */
package com.dorratec.nyj.ui.login.contract;

import com.dorratec.lib_core.Http.ObjectBaseResult;
import com.dorratec.lib_core.Http.StringBaseResult;
import com.dorratec.lib_core.Mvp.Model.IModel;
import com.dorratec.lib_core.Mvp.View.IView;
import com.dorratec.nyj.ui.home.entity.MyTagEntity;
import com.dorratec.nyj.ui.login.entity.AddStudentBody;
import com.dorratec.nyj.ui.login.entity.LoginBody;
import com.dorratec.nyj.ui.login.entity.LoginEntity;
import com.dorratec.nyj.ui.login.entity.UserInfoBody;
import com.dorratec.nyj.ui.login.entity.UserInfoEntity;

import io.reactivex.Observable;

public interface StudentTagContract {
    interface StudentTagIModel extends IModel {
        Observable<UserInfoEntity> getUserDetail();
        /**
         * The update result is a StringBaseResult, unlike addStudent's ObjectBaseResult.
         */
        Observable<StringBaseResult> updateUserDetail(UserInfoBody body);
        Observable<LoginEntity> pwdlogin(LoginBody body);
        Observable<ObjectBaseResult> addStudent(AddStudentBody body);
        /**
         * The single argument is a primitive int named flag, so it cannot be null; the result is a
         * MyTagEntity.
         */
        Observable<MyTagEntity> getTagByGradeId(int flag);
    }

    interface StudentTagIView extends IView {
        void getUserDetailSuccess(UserInfoEntity entity);
        void getUserDetailError(String msg);

        void updateUserDetailSuccess(StringBaseResult entity);
        void updateUserDetailError(String msg);

        void pwdloginSuccess(LoginEntity entity);
        void pwdloginError(String msg);

        void addStudentSuccess(ObjectBaseResult entity);
        void addStudentError(String msg);

        void getTagByGradeIdSuccess(MyTagEntity entity);
        void getTagByGradeIdError(String msg);
    }
}
