/*
 * Exposes RoleModules.provideRoleIModel to a Dagger component as a Factory of the role model.
 */
package com.dorratec.nyj.di.modules;

import com.dorratec.nyj.ui.login.contract.RoleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoleModules_ProvideRoleIModelFactory implements Factory<RoleContract.RoleIModel> {
  private final RoleModules module;

  public RoleModules_ProvideRoleIModelFactory(RoleModules module) {
    this.module = module;
  }

  @Override
  public RoleContract.RoleIModel get() {
    // Returns a new RoleModel per get, since the module constructs one on each call; null is
    // rejected here.
    return Preconditions.checkNotNull(
        module.provideRoleIModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RoleContract.RoleIModel> create(RoleModules module) {
    return new RoleModules_ProvideRoleIModelFactory(module);
  }
}
