/*
 * Exposes the view held by an AddChildInfoModules as a Dagger Factory, for components that inject
 * add-child-info screens.
 */
package com.dorratec.nyj.di.modules;

import com.dorratec.nyj.ui.login.contract.AddChildInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddChildInfoModules_ProvideAddChildInfoIViewFactory implements Factory<AddChildInfoContract.AddChildInfoIView> {
  private final AddChildInfoModules module;

  public AddChildInfoModules_ProvideAddChildInfoIViewFactory(AddChildInfoModules module) {
    this.module = module;
  }

  @Override
  public AddChildInfoContract.AddChildInfoIView get() {
    // Returns the same view instance on every call, because the module only returns its final
    // field; a module built with a null view makes every get throw.
    return Preconditions.checkNotNull(
        module.provideAddChildInfoIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddChildInfoContract.AddChildInfoIView> create(AddChildInfoModules module) {
    return new AddChildInfoModules_ProvideAddChildInfoIViewFactory(module);
  }
}
