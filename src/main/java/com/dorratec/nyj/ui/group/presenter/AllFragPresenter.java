/*
 * Drives the requests of the all-groups fragment: student list, student switch, teacher grade
 * list, class switch, date filter info, new message count and hiding a message. Each method takes
 * an Observable from the model, subscribes on the io scheduler, observes on the Android main
 * thread, and routes the result or error to a matching success or error method on the view. Every
 * callback checks baseView for null before touching it. Only switchStudent and switchClass show
 * the dialog on subscribe, yet all seven methods hide it in both onBaseNext and onBaseError, so a
 * dialog opened elsewhere is also closed when any of these requests ends.
 */
package com.dorratec.nyj.ui.group.presenter;

import com.dorratec.lib_core.Http.ObjectBaseResult;
import com.dorratec.lib_core.Http.StringBaseResult;
import com.dorratec.lib_core.Mvp.Presenter.BasePresenter;
import com.dorratec.nyj.ui.base.BaseObserver;
import com.dorratec.nyj.ui.group.contract.AllFragmentContract;
import com.dorratec.nyj.ui.group.entity.GroupDateEntity;
import com.dorratec.nyj.ui.group.entity.GroupNewMsgCountEntity;
import com.dorratec.nyj.ui.home.entity.StudentEntity;
import com.dorratec.nyj.ui.home.entity.TeacherGradeListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class AllFragPresenter extends BasePresenter<AllFragmentContract.AllFragmentFragIView,AllFragmentContract.AllFragmentIModel>{

    /**
     * The view and model are handed to BasePresenter, and the methods below reach them through
     * baseView and baseModel.
     */
    @Inject
    public AllFragPresenter(AllFragmentContract.AllFragmentFragIView baseView, AllFragmentContract.AllFragmentIModel baseModel) {
        super(baseView, baseModel);
    }

    /**
     * stuType is not sent to the model; the anonymous observer captures it and passes the same
     * value back to the view with the list in getStudentDetailListSuccess.
     */
    public void getStudentDetailList(final int stuType) {
        baseModel.getStudentDetailList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<StudentEntity>(baseView) {
                    // No dialog is shown here, though both outcome callbacks still call
                    // hideDialog.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onBaseNext(StudentEntity model) {
                        // Skips all view work when baseView is null, so a late response neither
                        // hides the dialog nor delivers the result.
                        if (baseView!=null){
                            baseView.hideDialog();
                            baseView.getStudentDetailListSuccess(model,stuType);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        if (baseView!=null){
                            baseView.hideDialog();
                            // Errors reach the view only as e.toString(), so the view gets text
                            // rather than the exception object.
                            baseView.getStudentDetailListError(e.toString());
                        }
                    }

                    // Nothing happens on completion; the single result has already been handled in
                    // onBaseNext.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends stuId to the model's switchStudent and reports the StringBaseResult to
     * switchStudentSuccess unchanged.
     */
    public void switchStudent(int stuId) {
        baseModel.switchStudent(stuId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<StringBaseResult>(baseView) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // showDialog runs when the subscription starts, before any response;
                        // onBaseNext and onBaseError each call hideDialog to close it.
                        if (baseView!=null){
                            baseView.showDialog();
                        }
                    }

                    @Override
                    public void onBaseNext(StringBaseResult model) {
                        if (baseView!=null){
                            baseView.hideDialog();
                            baseView.switchStudentSuccess(model);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        if (baseView!=null){
                            baseView.hideDialog();
                            baseView.switchStudentError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Takes no arguments and shows no dialog on subscribe; the list entity goes straight to
     * getTeacherGradeListSuccess.
     */
    public void getTeacherGradeList(){
        baseModel.getTeacherGradeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TeacherGradeListEntity>(baseView) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onBaseNext(TeacherGradeListEntity model) {
                        if (baseView!=null){
                            baseView.hideDialog();
                            baseView.getTeacherGradeListSuccess(model);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        if (baseView!=null){
                            baseView.hideDialog();
                            baseView.getTeacherGradeListError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Mirrors switchStudent: shows the dialog on subscribe, calls the model's switchGradeClass
     * with classId, and hides the dialog on either outcome.
     */
    public void switchClass(int classId) {
        baseModel.switchGradeClass(classId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<StringBaseResult>(baseView) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (baseView!=null){
                            baseView.showDialog();
                        }
                    }

                    @Override
                    public void onBaseNext(StringBaseResult model) {
                        if (baseView!=null){
                            baseView.hideDialog();
                            baseView.switchClassSuccess(model);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        if (baseView!=null){
                            baseView.hideDialog();
                            baseView.switchClassError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * statisticsDate is passed to the model as given; no format check is made here.
     */
    public void getFilterDateInfo(String statisticsDate, int groupId) {
        baseModel.getFilterDateInfo(statisticsDate,groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GroupDateEntity>(baseView) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onBaseNext(GroupDateEntity model) {
                        if (baseView!=null){
                            baseView.hideDialog();
                            baseView.getFilterDateInfoSuccess(model);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        if (baseView!=null){
                            baseView.hideDialog();
                            baseView.getFilterDateInfoError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Asks the model for the new message count of groupId; the view receives the whole
     * GroupNewMsgCountEntity, not just a number.
     */
    public void getNewMessageCount(int groupId) {
        baseModel.getNewMessageCount(groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GroupNewMsgCountEntity>(baseView) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onBaseNext(GroupNewMsgCountEntity model) {
                        if (baseView!=null){
                            baseView.hideDialog();
                            baseView.getNewMessageCountSuccess(model);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        if (baseView!=null){
                            baseView.hideDialog();
                            baseView.getNewMessageCountError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends groupId and messageId to the model's hideNewMessage and hands the ObjectBaseResult to
     * hideNewMessageSuccess unchanged.
     */
    public void hideNewMessage(int groupId, int messageId) {
        baseModel.hideNewMessage(groupId,messageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectBaseResult>(baseView) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onBaseNext(ObjectBaseResult model) {
                        if (baseView!=null){
                            baseView.hideDialog();
                            baseView.hideNewMessageSuccess(model);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        if (baseView!=null){
                            baseView.hideDialog();
                            baseView.hideNewMessageError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
