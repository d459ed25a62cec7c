/*
 * Serves the login screen with four separate network calls: sending a registration code,
 * registering, logging in by password, and fetching the user's detail. Each one follows the same
 * path: the model call runs on the IO scheduler, the answer is observed on the main thread, and
 * either success or error is forwarded to the matching view method. The presenter keeps no state
 * between calls, so any order between them, such as login before the user detail, is set by the
 * view. Errors reach the view as e.toString().
 */
package com.dorratec.nyj.ui.login.presenter;

import com.dorratec.lib_core.Mvp.Presenter.BasePresenter;
import com.dorratec.nyj.ui.base.BaseObserver;
import com.dorratec.lib_core.Http.BaseResult;
import com.dorratec.nyj.ui.login.contract.LoginContract;
import com.dorratec.nyj.ui.login.entity.LoginBody;
import com.dorratec.nyj.ui.login.entity.LoginEntity;
import com.dorratec.nyj.ui.login.entity.RegistBody;
import com.dorratec.nyj.ui.login.entity.SearchStuEntity;
import com.dorratec.nyj.ui.login.entity.UserInfoEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Registration and password login. No dialog is shown here: the screen shows its own loading
 * view and keeps it up from login until the user detail answers.
 */
public class LoginPresenter extends BasePresenter<LoginContract.LoginIView, LoginContract.LoginIModel> {
    @Inject
    public LoginPresenter(LoginContract.LoginIView baseView, LoginContract.LoginIModel baseModel) {
        super(baseView, baseModel);
    }

    /**
     * Asks the model to send a code to phone. The BaseResult is passed through unchanged, so
     * reading its outcome is the view's job.
     */
    public void getRegisterCode(String phone) {
        baseModel.getRegisterCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResult>(baseView) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onBaseNext(BaseResult entity) {
                        // This null check recurs in every callback because the answer arrives
                        // later on the main thread; a null view means the result is dropped
                        // silently.
                        if (baseView != null) {
                            baseView.getRegisterCodeSuccess(entity);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        if (baseView != null) {
                            baseView.getRegisterCodeError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Registers with the given body. A successful reply is delivered as a SearchStuEntity rather
     * than a login result, so the view has to start any login itself.
     */
    public void register(RegistBody body) {
        baseModel.register(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SearchStuEntity>(baseView) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onBaseNext(SearchStuEntity entity) {
                        if (baseView != null) {
                            baseView.registerSuccess(entity);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        if (baseView != null) {
                            // The error text is the exception's class name and message as produced
                            // by Throwable.toString().
                            baseView.registerError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Logs in with the credentials in body and hands the LoginEntity to the view. This method does
     * not chain to getUserDetail; the view must make that call separately.
     */
    public void pwdlogin(LoginBody body) {
        baseModel.pwdlogin(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LoginEntity>(baseView) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onBaseNext(LoginEntity entity) {
                        if (baseView != null) {
                            baseView.pwdloginSuccess(entity);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        if (baseView != null) {
                            baseView.pwdloginError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Takes no arguments, so the model must already know which user to ask about; what happens
     * before a successful login depends on the model.
     */
    public void getUserDetail() {
        baseModel.getUserDetail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserInfoEntity>(baseView) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onBaseNext(UserInfoEntity entity) {
                        // The UserInfoEntity goes to the view as received; storing it, for example
                        // through SPUtils, is left to the view.
                        if (baseView != null) {
                            baseView.getUserDetailSuccess(entity);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        if (baseView != null) {
                            baseView.getUserDetailError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
