/*
 * Makes the view kept by a LoginModules available to a Dagger component as a Factory.
 */
package com.dorratec.nyj.di.modules;

import com.dorratec.nyj.ui.login.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModules_ProvideLoginIViewFactory implements Factory<LoginContract.LoginIView> {
  private final LoginModules module;

  public LoginModules_ProvideLoginIViewFactory(LoginModules module) {
    this.module = module;
  }

  @Override
  public LoginContract.LoginIView get() {
    // Always the module's stored view; the null check turns a module made with a null view into an
    // immediate failure at injection time.
    return Preconditions.checkNotNull(
        module.provideLoginIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.LoginIView> create(LoginModules module) {
    return new LoginModules_ProvideLoginIViewFactory(module);
  }
}
