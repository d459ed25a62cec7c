/*
 * Dagger Factory over LoginModules.provideLoginIModel, bound to one module instance for its whole
 * life.
 */
package com.dorratec.nyj.di.modules;

import com.dorratec.nyj.ui.login.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModules_ProvideLoginIModelFactory implements Factory<LoginContract.LoginIModel> {
  private final LoginModules module;

  public LoginModules_ProvideLoginIModelFactory(LoginModules module) {
    this.module = module;
  }

  @Override
  public LoginContract.LoginIModel get() {
    // The module builds a new LoginModel per call, so each get returns a distinct model; null is
    // refused with this message.
    return Preconditions.checkNotNull(
        module.provideLoginIModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.LoginIModel> create(LoginModules module) {
    return new LoginModules_ProvideLoginIModelFactory(module);
  }
}
