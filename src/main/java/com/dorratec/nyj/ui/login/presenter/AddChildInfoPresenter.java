/*
 * Runs each add-child request from the model on the io scheduler and reports back to the view on
 * the main thread. Every method follows one pattern. It shows a dialog on subscribe, and on a
 * reply or an error it hides the dialog and calls the view's matching success or error callback.
 * onComplete does nothing. baseView is checked for null at each step, so a reply that arrives when
 * no view is attached is dropped.
 */
package com.dorratec.nyj.ui.login.presenter;

import com.dorratec.lib_core.Mvp.Presenter.BasePresenter;
import com.dorratec.nyj.ui.base.BaseObserver;
import com.dorratec.lib_core.Http.ObjectBaseResult;
import com.dorratec.nyj.ui.login.contract.AddChildInfoContract;
import com.dorratec.nyj.ui.login.entity.AddStudentBody;
import com.dorratec.nyj.ui.login.entity.CheckChildQueryBean;
import com.dorratec.nyj.ui.login.entity.ClassEntity2;
import com.dorratec.nyj.ui.login.entity.ClassQueryBean;
import com.dorratec.nyj.ui.login.entity.GradeNoPageEntity;
import com.dorratec.nyj.ui.login.entity.SearchStuEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Grades, classes, the check for an existing record and adding a child. As in
 * SearchChildPresenter, a dialog shows from subscribe until the answer is handed on.
 */
public class AddChildInfoPresenter extends BasePresenter<AddChildInfoContract.AddChildInfoIView, AddChildInfoContract.AddChildInfoIModel> {
    /**
     * The two arguments go to BasePresenter, whose baseView and baseModel fields every request
     * below uses.
     */
    @Inject
    public AddChildInfoPresenter(AddChildInfoContract.AddChildInfoIView baseView, AddChildInfoContract.AddChildInfoIModel baseModel) {
        super(baseView, baseModel);
    }

    /**
     * Lists the grades for a school level. The view receives the whole GradeNoPageEntity,
     * BaseResult fields included, and unpacks it itself.
     */
    public void getGradeByAge(Integer schoolLevel) {
        baseModel.getGradeByAge(schoolLevel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GradeNoPageEntity>(baseView) {
                    // observeOn does not move onSubscribe. It runs on the thread that calls
                    // getGradeByAge, so that thread has to be the main thread for showDialog to
                    // touch the UI. The Disposable is not kept.
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (baseView != null) {
                            baseView.showDialog();
                        }
                    }

                    // The dialog is hidden first, so it is already gone when the view's callback
                    // runs.
                    @Override
                    public void onBaseNext(GradeNoPageEntity entity) {
                        if (baseView != null) {
                            baseView.hideDialog();
                            baseView.getGradeByAgeSuccess(entity);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        // e.toString() gives the exception's class name followed by its message,
                        // for example "java.net.SocketTimeoutException: timeout", and that string
                        // is what the view receives.
                        if (baseView != null) {
                            baseView.hideDialog();
                            baseView.getGradeByAgeError(e.toString());
                        }
                    }

                    // Empty, because each outcome is already handled in onBaseNext or onBaseError.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the grade and school ids set on bean. The classes come back through getClassIdSuccess,
     * or the error text through getClassIdError.
     */
    public void getClassId(ClassQueryBean bean) {
        baseModel.getClassId(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ClassEntity2>(baseView) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (baseView != null) {
                            baseView.showDialog();
                        }
                    }

                    @Override
                    public void onBaseNext(ClassEntity2 entity) {
                        if (baseView != null) {
                            baseView.hideDialog();
                            baseView.getClassIdSuccess(entity);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        if (baseView != null) {
                            baseView.hideDialog();
                            baseView.getClassIdError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Checks for an existing child record. The reply goes to the view's student-list callbacks,
     * getStudentsSuccess and getStudentsError, rather than to callbacks of its own.
     */
    public void getCheckChildInfo(CheckChildQueryBean bean) {
        baseModel.getCheckChildInfo(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SearchStuEntity>(baseView) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (baseView != null) {
                            baseView.showDialog();
                        }
                    }

                    @Override
                    public void onBaseNext(SearchStuEntity entity) {
                        if (baseView != null) {
                            baseView.hideDialog();
                            baseView.getStudentsSuccess(entity);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        if (baseView != null) {
                            baseView.hideDialog();
                            baseView.getStudentsError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Submits the AddStudentBody and hands the ObjectBaseResult to addStudentSuccess; this
     * presenter does not inspect the result's contents.
     */
    public void addStudent(AddStudentBody body) {
        baseModel.addStudent(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectBaseResult>(baseView) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each call subscribes anew, so two calls send two requests, and each
                        // calls showDialog and hideDialog once.
                        if (baseView != null) {
                            baseView.showDialog();
                        }
                    }

                    @Override
                    public void onBaseNext(ObjectBaseResult entity) {
                        if (baseView != null) {
                            baseView.hideDialog();
                            baseView.addStudentSuccess(entity);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        if (baseView != null) {
                            baseView.hideDialog();
                            baseView.addStudentError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
