/*
 * Builds AddChildInfoPresenter instances for Dagger. Each get() call takes a fresh view and model
 * from the two providers, constructs a new presenter with them, and then runs the members injector
 * over it before returning it. Nothing is cached, so every request yields a separate presenter.
 * create() is the static entry that bundles the three dependencies into a factory.
 */
package com.dorratec.nyj.ui.login.presenter;

import com.dorratec.nyj.ui.login.contract.AddChildInfoContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for AddChildInfoPresenter.
 */
public final class AddChildInfoPresenter_Factory implements Factory<AddChildInfoPresenter> {
  private final MembersInjector<AddChildInfoPresenter> addChildInfoPresenterMembersInjector;

  private final Provider<AddChildInfoContract.AddChildInfoIView> baseViewProvider;

  private final Provider<AddChildInfoContract.AddChildInfoIModel> baseModelProvider;

  public AddChildInfoPresenter_Factory(
      MembersInjector<AddChildInfoPresenter> addChildInfoPresenterMembersInjector,
      Provider<AddChildInfoContract.AddChildInfoIView> baseViewProvider,
      Provider<AddChildInfoContract.AddChildInfoIModel> baseModelProvider) {
    this.addChildInfoPresenterMembersInjector = addChildInfoPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public AddChildInfoPresenter get() {
    // Constructor arguments come first and member injection second, so any injected fields or
    // methods act on an object whose view and model are already set.
    return MembersInjectors.injectMembers(
        addChildInfoPresenterMembersInjector, new AddChildInfoPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  public static Factory<AddChildInfoPresenter> create(
      MembersInjector<AddChildInfoPresenter> addChildInfoPresenterMembersInjector,
      Provider<AddChildInfoContract.AddChildInfoIView> baseViewProvider,
      Provider<AddChildInfoContract.AddChildInfoIModel> baseModelProvider) {
    return new AddChildInfoPresenter_Factory(addChildInfoPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
