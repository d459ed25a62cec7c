/*
 * Builds GroupAddPresenter instances for Dagger. On each get() it takes the view and the model
 * from their providers, constructs a presenter, applies the members injector and returns the
 * injected instance.
 */
package com.dorratec.nyj.ui.group.presenter;

import com.dorratec.nyj.ui.group.contract.AddGroupContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupAddPresenter_Factory implements Factory<GroupAddPresenter> {
  /**
   * Applied to each newly constructed presenter, so that injectable members are set before get()
   * returns it.
   */
  private final MembersInjector<GroupAddPresenter> groupAddPresenterMembersInjector;

  private final Provider<AddGroupContract.AddGroupIView> baseViewProvider;

  private final Provider<AddGroupContract.AddGroupIModel> baseModelProvider;

  public GroupAddPresenter_Factory(
      MembersInjector<GroupAddPresenter> groupAddPresenterMembersInjector,
      Provider<AddGroupContract.AddGroupIView> baseViewProvider,
      Provider<AddGroupContract.AddGroupIModel> baseModelProvider) {
    this.groupAddPresenterMembersInjector = groupAddPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  /**
   * Creates a new presenter on every call, reading both providers again each time; nothing is
   * cached here.
   */
  @Override
  public GroupAddPresenter get() {
    return MembersInjectors.injectMembers(
        groupAddPresenterMembersInjector,
        new GroupAddPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  /**
   * Static helper that does the same as the constructor and returns the result typed as Factory.
   */
  public static Factory<GroupAddPresenter> create(
      MembersInjector<GroupAddPresenter> groupAddPresenterMembersInjector,
      Provider<AddGroupContract.AddGroupIView> baseViewProvider,
      Provider<AddGroupContract.AddGroupIModel> baseModelProvider) {
    return new GroupAddPresenter_Factory(
        groupAddPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
