/*
 * Presenter for the child-search screen that forwards each view request to the model unchanged and
 * reports the outcome back to the view. The requests cover student lookup, class, grade and myopia
 * data, adding a student, password login and user detail. Every method follows one pattern: the
 * model's stream is subscribed on the RxJava IO scheduler, a loading dialog is shown at
 * subscription, and the result or the error text goes to a method-specific view callback on the
 * Android main thread after the dialog is hidden. The methods share only the inherited baseView
 * and baseModel and keep no state of their own, so they can be called in any order.
 */
package com.dorratec.nyj.ui.login.presenter;

import com.dorratec.lib_core.Http.ObjectBaseResult;
import com.dorratec.lib_core.Mvp.Presenter.BasePresenter;
import com.dorratec.nyj.ui.base.BaseObserver;
import com.dorratec.nyj.ui.login.contract.SearchChildContract;
import com.dorratec.nyj.ui.login.entity.AddStudentBody;
import com.dorratec.nyj.ui.login.entity.ClassEntity2;
import com.dorratec.nyj.ui.login.entity.ClassQueryBean;
import com.dorratec.nyj.ui.login.entity.GradeNoPageEntity;
import com.dorratec.nyj.ui.login.entity.LoginBody;
import com.dorratec.nyj.ui.login.entity.LoginEntity;
import com.dorratec.nyj.ui.login.entity.MyopiaInfo;
import com.dorratec.nyj.ui.login.entity.SearchStuEntity;
import com.dorratec.nyj.ui.login.entity.UserInfoEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * baseView and baseModel, used by every method below, are fields inherited from BasePresenter and
 * set by the super constructor.
 */
public class SearchChildPresenter extends BasePresenter<SearchChildContract.SearchChildIView, SearchChildContract.SearchChildIModel> {
    /**
     * Built by SearchChildPresenter_Factory, which passes in the view and model taken from its
     * providers.
     */
    @Inject
    public SearchChildPresenter(SearchChildContract.SearchChildIView baseView, SearchChildContract.SearchChildIModel baseModel) {
        super(baseView, baseModel);
    }

    /**
     * Requests every student the model returns, with no filter; success goes to getStudentsSuccess
     * and failure to getStudentsError.
     */
    public void getAllStudents(){
        // subscribeOn moves the model call off the main thread, and observeOn brings the callbacks
        // back to it, because they touch view widgets.
        baseModel.getAllStudents()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SearchStuEntity>(baseView) {
                    // Runs as soon as the subscription starts and before any result, so the dialog
                    // is up while the request is in flight; the Disposable is not kept.
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Results arrive asynchronously, so every callback checks baseView for
                        // null before calling into the view.
                        if(baseView!=null) {
                            baseView.showDialog();
                        }
                    }

                    @Override
                    public void onBaseNext(SearchStuEntity searchStuEntity) {
                        if (baseView != null) {
                            // The dialog is hidden before the result is handed over, so the view
                            // handles the data with the dialog already gone.
                            baseView.hideDialog();
                            baseView.getStudentsSuccess(searchStuEntity);
                        }
                    }

                    // The view receives Throwable.toString(), the class name plus any message: an
                    // IOException with message "timeout" gives "java.io.IOException: timeout", and
                    // with no message just "java.io.IOException".
                    @Override
                    public void onBaseError(Throwable e) {
                        if(baseView!=null){
                            baseView.hideDialog();
                            baseView.getStudentsError(e.toString());
                        }
                    }

                    // Completion needs no action here; every view update happens in onBaseNext or
                    // onBaseError.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Looks a student up by name and ID card number, both passed to the model unchanged.
     */
    public void getStudentByCardId(String name, String idCard){
        // Same threading and dialog handling as getAllStudents, but success is reported through
        // its own callback.
        baseModel.getStudentByCardId(name,idCard)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SearchStuEntity>(baseView) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if(baseView!=null) {
                            baseView.showDialog();
                        }
                    }

                    @Override
                    public void onBaseNext(SearchStuEntity searchStuEntity) {
                        if (baseView != null) {
                            baseView.hideDialog();
                            // A successful lookup goes to getStudentByCardIdSuccess rather than
                            // getStudentsSuccess, so the view can tell it apart from a full
                            // listing.
                            baseView.getStudentByCardIdSuccess(searchStuEntity);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        if(baseView!=null){
                            baseView.hideDialog();
                            // Failures share getStudentsError with getAllStudents, so the error
                            // callback alone does not show which of the two requests failed.
                            baseView.getStudentsError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Passes the query bean to the model unchanged; the ClassEntity2 result goes to
     * getClassIdSuccess and failures to getClassIdError.
     */
    public void getClassId(ClassQueryBean bean){
        baseModel.getClassId(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ClassEntity2>(baseView) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if(baseView!=null) {
                            baseView.showDialog();
                        }
                    }

                    @Override
                    public void onBaseNext(ClassEntity2 classEntity) {
                        if (baseView != null) {
                            baseView.hideDialog();
                            baseView.getClassIdSuccess(classEntity);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        if(baseView!=null){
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
     * Calls the model's getMyopiaInfoList, and the view callbacks carry that longer name, not the
     * name of this method.
     */
    public void getMyopia(){
        baseModel.getMyopiaInfoList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MyopiaInfo>(baseView) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if(baseView!=null) {
                            baseView.showDialog();
                        }
                    }

                    @Override
                    public void onBaseNext(MyopiaInfo info) {
                        if (baseView != null) {
                            baseView.hideDialog();
                            baseView.getMyopiaInfoListSuccess(info);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        if(baseView!=null){
                            baseView.hideDialog();
                            baseView.getMyopiaInfoListError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * schoolLevel is a boxed Integer and is passed on unchecked, so a null reaches the model as is.
     */
    public void getGradeByAge(Integer schoolLevel){
        // The grade result arrives as GradeNoPageEntity through getGradeByAgeSuccess, and failures
        // through getGradeByAgeError.
        baseModel.getGradeByAge(schoolLevel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GradeNoPageEntity>(baseView) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if(baseView!=null) {
                            baseView.showDialog();
                        }
                    }

                    @Override
                    public void onBaseNext(GradeNoPageEntity entity) {
                        if (baseView != null) {
                            baseView.hideDialog();
                            baseView.getGradeByAgeSuccess(entity);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        if(baseView!=null){
                            baseView.hideDialog();
                            baseView.getGradeByAgeError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The presenter does not inspect the ObjectBaseResult; it is passed whole to
     * addStudentSuccess, so any check of the server's own result fields is left to the view.
     */
    public void addStudent(AddStudentBody body){
        baseModel.addStudent(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ObjectBaseResult>(baseView) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if(baseView!=null) {
                            baseView.showDialog();
                        }
                    }

                    @Override
                    public void onBaseNext(ObjectBaseResult objectBaseResult) {
                        if (baseView != null) {
                            baseView.hideDialog();
                            baseView.addStudentSuccess(objectBaseResult);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        if(baseView!=null){
                            baseView.hideDialog();
                            baseView.addStudentError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The LoginBody goes to the model unchanged and nothing from the LoginEntity is stored here;
     * the view decides what to do with the login result.
     */
    public void pwdlogin(LoginBody body){
        baseModel.pwdlogin(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LoginEntity>(baseView) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if(baseView!=null) {
                            baseView.showDialog();
                        }
                    }

                    @Override
                    public void onBaseNext(LoginEntity entity) {
                        if (baseView != null) {
                            baseView.hideDialog();
                            baseView.pwdloginSuccess(entity);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        if(baseView!=null){
                            baseView.hideDialog();
                            baseView.pwdloginError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Takes no arguments, so the model decides whose details are fetched; the UserInfoEntity goes
     * to getUserDetailSuccess.
     */
    public void getUserDetail(){
        baseModel.getUserDetail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserInfoEntity>(baseView) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if(baseView!=null) {
                            baseView.showDialog();
                        }
                    }

                    @Override
                    public void onBaseNext(UserInfoEntity entity) {
                        if (baseView != null) {
                            baseView.hideDialog();
                            baseView.getUserDetailSuccess(entity);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        if(baseView!=null){
                            baseView.hideDialog();
                            baseView.getUserDetailError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
