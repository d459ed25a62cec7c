/*
 * Fetches the list of kinship roles from the model and forwards it to the view. The call runs on
 * the IO scheduler and reports back on the main thread, through getRoleSuccess or getRoleError. No
 * dialog is shown, and each view call is skipped when baseView is null.
 */
package com.dorratec.nyj.ui.login.presenter;

import com.dorratec.lib_core.Mvp.Presenter.BasePresenter;
import com.dorratec.nyj.ui.base.BaseObserver;
import com.dorratec.nyj.ui.login.contract.RoleContract;
import com.dorratec.nyj.ui.login.entity.KinShipInfoEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Loads the kinship roles.
 */
public class RolePresenter extends BasePresenter<RoleContract.RoleIView, RoleContract.RoleIModel> {
    @Inject
    public RolePresenter(RoleContract.RoleIView baseView, RoleContract.RoleIModel baseModel) {
        super(baseView, baseModel);
    }

    /**
     * Takes no input, so repeated calls each fire a new request, and results are delivered in
     * whatever order the replies arrive.
     */
    public void getRole() {
        baseModel.getRole()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<KinShipInfoEntity>(baseView) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onBaseNext(KinShipInfoEntity entity) {
                        if (baseView != null) {
                            baseView.getRoleSuccess(entity);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        if (baseView != null) {
                            // The view receives the exception's class name and message from
                            // toString(), not a prepared message.
                            baseView.getRoleError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
