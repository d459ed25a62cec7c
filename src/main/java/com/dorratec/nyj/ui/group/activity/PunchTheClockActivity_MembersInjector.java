/*
 * Fills a PunchTheClockActivity's injected members from a PunchTheClockPresenter provider in the
 * same way as the list screen's injector: build it with create() or the constructor, then call
 * injectMembers for each activity.
 */
package com.dorratec.nyj.ui.group.activity;

import com.dorratec.nyj.ui.base.BaseActivity_MembersInjector;
import com.dorratec.nyj.ui.group.presenter.PunchTheClockPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PunchTheClockActivity_MembersInjector implements MembersInjector<PunchTheClockActivity> {
  private final Provider<PunchTheClockPresenter> presenterProvider;

  public PunchTheClockActivity_MembersInjector(Provider<PunchTheClockPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PunchTheClockActivity> create(
      Provider<PunchTheClockPresenter> presenterProvider) {
    return new PunchTheClockActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PunchTheClockActivity instance) {
    if (instance == null) {
      // A null activity is rejected before any injection happens.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is the only member set, through the base activity's injector.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
