/*
 * Supplies LoginPresenter instances to Dagger. get() builds a presenter from the current view and
 * model providers and then runs member injection on it. No instance is reused between calls.
 * create() packages the members injector and both providers into a new factory.
 */
package com.dorratec.nyj.ui.login.presenter;

import com.dorratec.nyj.ui.login.contract.LoginContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for LoginPresenter.
 */
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  private final Provider<LoginContract.LoginIView> baseViewProvider;

  private final Provider<LoginContract.LoginIModel> baseModelProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<LoginContract.LoginIView> baseViewProvider,
      Provider<LoginContract.LoginIModel> baseModelProvider) {
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public LoginPresenter get() {
    // The presenter is constructed before member injection runs, so injected members find the view
    // and model already assigned.
    return MembersInjectors.injectMembers(
        loginPresenterMembersInjector, new LoginPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<LoginContract.LoginIView> baseViewProvider,
      Provider<LoginContract.LoginIModel> baseModelProvider) {
    return new LoginPresenter_Factory(loginPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
