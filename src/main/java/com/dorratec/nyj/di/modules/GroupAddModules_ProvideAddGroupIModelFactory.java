/*
 * Turns GroupAddModules.provideAddGroupIModel into a Factory that a Dagger component can pass
 * around as a Provider of the group model.
 */
package com.dorratec.nyj.di.modules;

import com.dorratec.nyj.ui.group.contract.AddGroupContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupAddModules_ProvideAddGroupIModelFactory implements Factory<AddGroupContract.AddGroupIModel> {
  private final GroupAddModules module;

  public GroupAddModules_ProvideAddGroupIModelFactory(GroupAddModules module) {
    this.module = module;
  }

  @Override
  public AddGroupContract.AddGroupIModel get() {
    // Each call reaches the module, whose method builds a new GroupAddModel, so callers never
    // share a model through this factory.
    return Preconditions.checkNotNull(
        module.provideAddGroupIModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddGroupContract.AddGroupIModel> create(GroupAddModules module) {
    return new GroupAddModules_ProvideAddGroupIModelFactory(module);
  }
}
