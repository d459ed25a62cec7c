package com.dorratec.nyj.di.modules;

import com.dorratec.nyj.ui.login.contract.LoginContract;
import com.dorratec.nyj.ui.login.model.LoginModel;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the screen as the view and the model that calls the server.
 */
@Module
public class LoginModules {
  private final LoginContract.LoginIView view;

  public LoginModules(LoginContract.LoginIView view) {
    this.view = view;
  }

  @Provides
  LoginContract.LoginIView provideLoginIView() {
    return view;
  }

  @Provides
  LoginContract.LoginIModel provideLoginIModel() {
    return new LoginModel();
  }
}
