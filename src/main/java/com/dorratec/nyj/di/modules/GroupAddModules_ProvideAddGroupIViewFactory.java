/*
 * Dagger Factory that returns the add-group view held by a GroupAddModules.
 */
package com.dorratec.nyj.di.modules;

import com.dorratec.nyj.ui.group.contract.AddGroupContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupAddModules_ProvideAddGroupIViewFactory implements Factory<AddGroupContract.AddGroupIView> {
  private final GroupAddModules module;

  public GroupAddModules_ProvideAddGroupIViewFactory(GroupAddModules module) {
    this.module = module;
  }

  @Override
  public AddGroupContract.AddGroupIView get() {
    // The same view object comes back on every get; a null view in the module turns into a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideAddGroupIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddGroupContract.AddGroupIView> create(GroupAddModules module) {
    return new GroupAddModules_ProvideAddGroupIViewFactory(module);
  }
}
