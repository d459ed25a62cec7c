/*
 * Dagger factory that builds a PunchTheClockPresenter from the view and model providers and then
 * runs the members injector on it. Each get asks both providers again and constructs a new
 * presenter, so no instance is cached here.
 */
package com.dorratec.nyj.ui.group.presenter;

import com.dorratec.nyj.ui.group.contract.PunchClockDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PunchTheClockPresenter_Factory implements Factory<PunchTheClockPresenter> {
  private final MembersInjector<PunchTheClockPresenter> punchTheClockPresenterMembersInjector;

  private final Provider<PunchClockDetailContract.PunchClockDetailIView> baseViewProvider;

  private final Provider<PunchClockDetailContract.PunchClockIModel> baseModelProvider;

  public PunchTheClockPresenter_Factory(
      MembersInjector<PunchTheClockPresenter> punchTheClockPresenterMembersInjector,
      Provider<PunchClockDetailContract.PunchClockDetailIView> baseViewProvider,
      Provider<PunchClockDetailContract.PunchClockIModel> baseModelProvider) {
    this.punchTheClockPresenterMembersInjector = punchTheClockPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public PunchTheClockPresenter get() {
    // Constructor injection happens first. injectMembers then fills any injected fields or methods
    // on the new object before it is returned.
    return MembersInjectors.injectMembers(
        punchTheClockPresenterMembersInjector,
        new PunchTheClockPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  /**
   * Static entry point that wraps the three arguments in a new factory.
   */
  public static Factory<PunchTheClockPresenter> create(
      MembersInjector<PunchTheClockPresenter> punchTheClockPresenterMembersInjector,
      Provider<PunchClockDetailContract.PunchClockDetailIView> baseViewProvider,
      Provider<PunchClockDetailContract.PunchClockIModel> baseModelProvider) {
    return new PunchTheClockPresenter_Factory(
        punchTheClockPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
