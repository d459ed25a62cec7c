/*
 * Presenter for the splash screen that loads dictionary entries and skin settings from the model.
 * Both requests run on the IO scheduler and report a result or the error text to the view on the
 * main thread. Neither shows a loading dialog when it starts, yet both call hideDialog on the
 * result and error paths. The two methods are independent and share only the inherited view and
 * model.
 */
package com.dorratec.nyj.ui.login.presenter;

import com.dorratec.lib_core.Mvp.Presenter.BasePresenter;
import com.dorratec.nyj.ui.base.BaseObserver;
import com.dorratec.nyj.ui.home.entity.DictDetailEntity;
import com.dorratec.nyj.ui.home.entity.SkinInfoEntity;
import com.dorratec.nyj.ui.login.contract.SplashContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SplashPresenter extends BasePresenter <SplashContract.SplashIView, SplashContract.SplashIModel> {
    /**
     * Built by SplashPresenter_Factory with the view and model taken from its providers.
     */
    @Inject
    public SplashPresenter(SplashContract.SplashIView baseView, SplashContract.SplashIModel baseModel) {
        super(baseView, baseModel);
    }

    /**
     * dictType is handed back with the result so the view can tell which dictionary a response
     * belongs to when several are requested.
     */
    public void getDictDetailList(String dictType){
        baseModel.getDictDetailList(dictType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<DictDetailEntity>(baseView) {
                    // Left empty, so no dialog is shown when this request starts, unlike the
                    // search presenter's requests.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onBaseNext(DictDetailEntity entity) {
                        if (baseView != null) {
                            baseView.hideDialog();
                            // dictType is the method parameter, captured by the anonymous
                            // observer; two calls with different types each get their own type
                            // back.
                            baseView.getDictDetailListSuccess(entity,dictType);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        if(baseView!=null){
                            baseView.hideDialog();
                            // The error callback receives only the error text, not dictType, so
                            // failures for different dictionaries arrive in the same form.
                            baseView.getDictDetailListError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Takes no arguments; the SkinInfoEntity is handed to getSkinInfoSuccess and failures to
     * getSkinInfoError as Throwable.toString() text.
     */
    public void getSkinInfo(){
        baseModel.getSkinInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SkinInfoEntity>(baseView) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onBaseNext(SkinInfoEntity entity) {
                        if (baseView != null) {
                            baseView.hideDialog();
                            baseView.getSkinInfoSuccess(entity);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        if(baseView!=null){
                            baseView.hideDialog();
                            baseView.getSkinInfoError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
