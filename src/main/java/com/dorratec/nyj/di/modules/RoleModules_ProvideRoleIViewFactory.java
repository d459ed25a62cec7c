/*
 * Dagger Factory returning the role view held by a RoleModules.
 */
package com.dorratec.nyj.di.modules;

import com.dorratec.nyj.ui.login.contract.RoleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoleModules_ProvideRoleIViewFactory implements Factory<RoleContract.RoleIView> {
  private final RoleModules module;

  public RoleModules_ProvideRoleIViewFactory(RoleModules module) {
    this.module = module;
  }

  @Override
  public RoleContract.RoleIView get() {
    // Gives back the view the module was built with on every call; a null view throws here with
    // this message rather than being injected.
    return Preconditions.checkNotNull(
        module.provideRoleIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RoleContract.RoleIView> create(RoleModules module) {
    return new RoleModules_ProvideRoleIViewFactory(module);
  }
}
