/*
 * Creates AllFragPresenter instances for Dagger. It holds a members injector and providers for the
 * view and the model. On each get() it asks both providers for an instance, constructs the
 * presenter with them, then runs the members injector over the result. create is a static shortcut
 * for the constructor with the same three arguments.
 */
package com.dorratec.nyj.ui.group.presenter;

import com.dorratec.nyj.ui.group.contract.AllFragmentContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AllFragPresenter_Factory implements Factory<AllFragPresenter> {
  private final MembersInjector<AllFragPresenter> allFragPresenterMembersInjector;

  /**
   * Provider for the view that becomes the presenter's first constructor argument; it is queried
   * again on every get().
   */
  private final Provider<AllFragmentContract.AllFragmentFragIView> baseViewProvider;

  /**
   * Provider for the model that becomes the presenter's second constructor argument; also queried
   * on every get().
   */
  private final Provider<AllFragmentContract.AllFragmentIModel> baseModelProvider;

  public AllFragPresenter_Factory(
      MembersInjector<AllFragPresenter> allFragPresenterMembersInjector,
      Provider<AllFragmentContract.AllFragmentFragIView> baseViewProvider,
      Provider<AllFragmentContract.AllFragmentIModel> baseModelProvider) {
    this.allFragPresenterMembersInjector = allFragPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public AllFragPresenter get() {
    // The view provider is read before the model provider, matching the constructor's parameter
    // order, and a new presenter is built on every call.
    return MembersInjectors.injectMembers(
        allFragPresenterMembersInjector,
        new AllFragPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  public static Factory<AllFragPresenter> create(
      MembersInjector<AllFragPresenter> allFragPresenterMembersInjector,
      Provider<AllFragmentContract.AllFragmentFragIView> baseViewProvider,
      Provider<AllFragmentContract.AllFragmentIModel> baseModelProvider) {
    return new AllFragPresenter_Factory(
        allFragPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
