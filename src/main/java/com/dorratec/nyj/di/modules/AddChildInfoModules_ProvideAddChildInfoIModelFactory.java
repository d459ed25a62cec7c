/*
 * Adapts AddChildInfoModules.provideAddChildInfoIModel to Dagger's Factory interface, so a
 * component can hand the model out through a Provider.
 */
package com.dorratec.nyj.di.modules;

import com.dorratec.nyj.ui.login.contract.AddChildInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddChildInfoModules_ProvideAddChildInfoIModelFactory implements Factory<AddChildInfoContract.AddChildInfoIModel> {
  private final AddChildInfoModules module;

  public AddChildInfoModules_ProvideAddChildInfoIModelFactory(AddChildInfoModules module) {
    this.module = module;
  }

  @Override
  public AddChildInfoContract.AddChildInfoIModel get() {
    // Calls the module anew on each get, so with the module shown every call yields a separate
    // AddChildInfoModel; a null result throws here with this message.
    return Preconditions.checkNotNull(
        module.provideAddChildInfoIModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddChildInfoContract.AddChildInfoIModel> create(AddChildInfoModules module) {
    return new AddChildInfoModules_ProvideAddChildInfoIModelFactory(module);
  }
}
