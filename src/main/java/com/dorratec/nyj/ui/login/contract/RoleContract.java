/*
 * Declares a one-call model and view pair. The model fetches a KinShipInfoEntity through an RxJava
 * Observable, and the view receives it in getRoleSuccess or receives a message in getRoleError.
 */
package com.dorratec.nyj.ui.login.contract;

import com.dorratec.lib_core.Mvp.Model.IModel;
import com.dorratec.lib_core.Mvp.View.IView;
import com.dorratec.nyj.ui.login.entity.KinShipInfoEntity;

import io.reactivex.Observable;

public interface RoleContract {
    interface RoleIModel extends IModel {
        Observable<KinShipInfoEntity> getRole();
    }

    interface RoleIView extends IView {
        void getRoleSuccess(KinShipInfoEntity info);
        void getRoleError(String msg);
    }
}
