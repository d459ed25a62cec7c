/*
 * Turns each view action for a punch task into a model request and sends the answer to the
 * matching view callback. Every public method goes through request, which runs the call on an io
 * thread and delivers on the main thread. The loading dialog is hidden before any callback runs.
 * Calls given a null error callback only hide the dialog on failure.
 */
package com.dorratec.nyj.ui.group.presenter;

import com.dorratec.lib_core.Http.ObjectBaseResult;
import com.dorratec.lib_core.Mvp.Presenter.BasePresenter;
import com.dorratec.nyj.ui.base.BaseObserver;
import com.dorratec.nyj.ui.group.contract.PunchClockDetailContract;
import com.dorratec.nyj.ui.group.entity.AddCirclePushBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * A punch task's detail, its done and not-done lists, group summary, likes, deletes and reminders.
 * Arguments go to the model in the order they come.
 */
public class PunchTheClockPresenter extends BasePresenter<PunchClockDetailContract.PunchClockDetailIView, PunchClockDetailContract.PunchClockIModel> {

    /**
     * Single-method callback so each public method can pass its success and error handlers as
     * lambdas.
     */
    private interface Callback<T> {
        void on(T t);
    }

    @Inject
    public PunchTheClockPresenter(PunchClockDetailContract.PunchClockDetailIView baseView, PunchClockDetailContract.PunchClockIModel baseModel) {
        super(baseView, baseModel);
    }

    public void getTeacherCircleClockDetail(int mainId) {
        request(baseModel.getGroupDetailInfo(mainId), t -> baseView.punchClockDetailSuccess(t), e -> baseView.punchClockDetailError(e));
    }

    public void getPunch(String day, int mainId, int page, int pageSize, boolean isGroup, int groupId) {
        request(baseModel.getClock(day, mainId, page, pageSize, isGroup, groupId), t -> baseView.clockSuccess(t), e -> baseView.clockError(e));
    }

    public void getNoPunch(String day, int mainId, boolean isGroup, int groupId) {
        request(baseModel.getNoClock(day, mainId, isGroup, groupId), t -> baseView.noClockSuccess(t), e -> baseView.noClockError(e));
    }

    public void getGroupClock(String day, int mainId) {
        // No error handler: on failure the dialog is hidden but the view is not told.
        // deleteGroupItem and groupLike behave the same way.
        request(baseModel.getGroupClock(day, mainId), t -> baseView.groupClockSuccess(t), null);
    }

    public void deleteGroupItem(int id) {
        request(baseModel.deleteGroupItem(id), t -> baseView.deleteGroupItemSuccess(t), null);
    }

    /**
     * @param type 1 like, 2 unlike
     */
    public void groupLike(int id, int type) {
        request(baseModel.groupLike(id, type), t -> baseView.groupLikeSuccess(t), null);
    }

    public void reminderPuch(AddCirclePushBean bean) {
        request(baseModel.reminderPuch(bean), t -> baseView.pushSuccess(t), e -> baseView.pushError(e));
    }

    /**
     * Runs the call on io and answers on the main thread, hiding the dialog first; nothing is
     * reported once the view is gone.
     */
    private <T> void request(Observable<T> observable, Callback<T> next, Callback<String> error) {
        // subscribeOn moves the model call onto the io pool and observeOn brings results back to
        // the main thread, so view methods can touch the UI. The subscription is not kept, so
        // nothing here cancels it.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<T>(baseView) {
                    @Override
                    public void onBaseNext(T t) {
                        // When baseView is null the whole callback is skipped, including
                        // hideDialog.
                        if (baseView != null) {
                            baseView.hideDialog();
                            next.on(t);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        if (baseView != null) {
                            baseView.hideDialog();
                            if (error != null) {
                                // Errors reach the view as the throwable's toString text, not as
                                // the throwable.
                                error.on(e.toString());
                            }
                        }
                    }
                });
    }
}
