/*
 * Builds FindSchoolPresenter instances for Dagger. get() pulls a view and a model from their
 * providers, constructs a new presenter, and applies member injection to it before returning it.
 * No instance is kept, so each call returns a new presenter. create() is the static way to
 * assemble the factory from its three dependencies.
 */
package com.dorratec.nyj.ui.login.presenter;

import com.dorratec.nyj.ui.login.contract.FindSchoolContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for FindSchoolPresenter.
 */
public final class FindSchoolPresenter_Factory implements Factory<FindSchoolPresenter> {
  private final MembersInjector<FindSchoolPresenter> findSchoolPresenterMembersInjector;

  private final Provider<FindSchoolContract.FindSchoolIView> baseViewProvider;

  private final Provider<FindSchoolContract.FindSchoolIModel> baseModelProvider;

  public FindSchoolPresenter_Factory(
      MembersInjector<FindSchoolPresenter> findSchoolPresenterMembersInjector,
      Provider<FindSchoolContract.FindSchoolIView> baseViewProvider,
      Provider<FindSchoolContract.FindSchoolIModel> baseModelProvider) {
    this.findSchoolPresenterMembersInjector = findSchoolPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public FindSchoolPresenter get() {
    // The order is construction first and member injection second; injected members can rely on
    // the view and model being present.
    return MembersInjectors.injectMembers(
        findSchoolPresenterMembersInjector, new FindSchoolPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  public static Factory<FindSchoolPresenter> create(
      MembersInjector<FindSchoolPresenter> findSchoolPresenterMembersInjector,
      Provider<FindSchoolContract.FindSchoolIView> baseViewProvider,
      Provider<FindSchoolContract.FindSchoolIModel> baseModelProvider) {
    return new FindSchoolPresenter_Factory(findSchoolPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
