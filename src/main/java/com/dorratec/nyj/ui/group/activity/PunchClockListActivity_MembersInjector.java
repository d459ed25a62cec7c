/*
 * Fills a PunchClockListActivity's injected members from a PunchTheClockPresenter provider.
 * create() and the constructor build the same injector, and injectMembers does the work for each
 * activity instance.
 */
package com.dorratec.nyj.ui.group.activity;

import com.dorratec.nyj.ui.base.BaseActivity_MembersInjector;
import com.dorratec.nyj.ui.group.presenter.PunchTheClockPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PunchClockListActivity_MembersInjector implements MembersInjector<PunchClockListActivity> {
  private final Provider<PunchTheClockPresenter> presenterProvider;

  public PunchClockListActivity_MembersInjector(Provider<PunchTheClockPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PunchClockListActivity> create(
      Provider<PunchTheClockPresenter> presenterProvider) {
    return new PunchClockListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PunchClockListActivity instance) {
    if (instance == null) {
      // A null activity fails here before anything is injected.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is the only member set, and it is set through the base activity's injector.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
