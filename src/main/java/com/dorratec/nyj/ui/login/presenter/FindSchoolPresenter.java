/*
 * Runs a paged school search through the model and hands the result to the view. The request is
 * subscribed on the IO scheduler and observed on the Android main thread, so every view call
 * happens on the UI thread. A loading dialog is shown on subscribe and hidden in both the result
 * and the error callback. Each view call is skipped when baseView is null at the time the answer
 * arrives.
 */
package com.dorratec.nyj.ui.login.presenter;

import com.dorratec.lib_core.Mvp.Presenter.BasePresenter;
import com.dorratec.nyj.ui.base.BaseObserver;
import com.dorratec.nyj.ui.login.contract.FindSchoolContract;
import com.dorratec.nyj.ui.login.entity.SchoolEntity;
import com.dorratec.nyj.ui.login.entity.SearchSchoolBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Searches schools by name, a page at a time.
 */
public class FindSchoolPresenter extends BasePresenter<FindSchoolContract.FindSchoolIView, FindSchoolContract.FindSchoolIModel> {
    @Inject
    public FindSchoolPresenter(FindSchoolContract.FindSchoolIView baseView, FindSchoolContract.FindSchoolIModel baseModel) {
        super(baseView, baseModel);
    }

    /**
     * size and current are passed to the model unchanged; paging rules such as where numbering
     * starts are the model's concern.
     */
    public void searchSchool(SearchSchoolBody body, int size, int current) {
        baseModel.searchSchool(body, size, current)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SchoolEntity>(baseView) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (baseView != null) {
                            baseView.showDialog();
                        }
                    }

                    @Override
                    public void onBaseNext(SchoolEntity entity) {
                        if (baseView != null) {
                            // The dialog is hidden before the result is delivered, so the view can
                            // open another screen or dialog without this one still covering it.
                            baseView.hideDialog();
                            baseView.searchSchoolSuccess(entity);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        if (baseView != null) {
                            baseView.hideDialog();
                            // The view receives e.toString(), which is the exception class name
                            // followed by its message, not text prepared for the user.
                            baseView.searchSchoolError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
