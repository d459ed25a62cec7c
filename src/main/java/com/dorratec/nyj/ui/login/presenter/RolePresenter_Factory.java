/*
 * Gives Dagger new RolePresenter instances. get() takes a view and a model from their providers,
 * constructs the presenter, and then applies member injection. Nothing is cached, so each call
 * creates a separate presenter. create() builds the factory from the three dependencies.
 */
package com.dorratec.nyj.ui.login.presenter;

import com.dorratec.nyj.ui.login.contract.RoleContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for RolePresenter.
 */
public final class RolePresenter_Factory implements Factory<RolePresenter> {
  private final MembersInjector<RolePresenter> rolePresenterMembersInjector;

  private final Provider<RoleContract.RoleIView> baseViewProvider;

  private final Provider<RoleContract.RoleIModel> baseModelProvider;

  public RolePresenter_Factory(
      MembersInjector<RolePresenter> rolePresenterMembersInjector,
      Provider<RoleContract.RoleIView> baseViewProvider,
      Provider<RoleContract.RoleIModel> baseModelProvider) {
    this.rolePresenterMembersInjector = rolePresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public RolePresenter get() {
    // Construction happens before member injection, so injected members can use the view and
    // model.
    return MembersInjectors.injectMembers(
        rolePresenterMembersInjector, new RolePresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  public static Factory<RolePresenter> create(
      MembersInjector<RolePresenter> rolePresenterMembersInjector,
      Provider<RoleContract.RoleIView> baseViewProvider,
      Provider<RoleContract.RoleIModel> baseModelProvider) {
    return new RolePresenter_Factory(rolePresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
