/*
 * Declares a two-call model and view pair for choosing a user role. The model fetches the user's
 * detail and switches role with a SwitchRuleBean, each as an RxJava Observable, and the view has a
 * success and an error callback for both.
 */
package com.dorratec.nyj.ui.login.contract;

import com.dorratec.lib_core.Mvp.Model.IModel;
import com.dorratec.lib_core.Mvp.View.IView;
import com.dorratec.nyj.ui.login.entity.SwitchRuleBean;
import com.dorratec.nyj.ui.login.entity.SwitchRuleEntity;
import com.dorratec.nyj.ui.login.entity.UserInfoEntity;

import io.reactivex.Observable;

public interface UserRoleSelectContract {
    interface UserRoleSelectIModel extends IModel {
        Observable<UserInfoEntity> getUserDetail();
        /**
         * The result, a SwitchRuleEntity, is the type that getSwitchRoleSuccess accepts.
         */
        Observable<SwitchRuleEntity> switchRole(SwitchRuleBean body);
    }

    interface UserRoleSelectIView extends IView {
        void getUserDetailSuccess(UserInfoEntity entity);
        void getUserDetailError(String msg);

        void getSwitchRoleSuccess(SwitchRuleEntity entity);
        void getSwitchRoleError(String msg);
    }
}
