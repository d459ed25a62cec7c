/*
 * Fails on a null activity, and otherwise passes the provider to
 * BaseActivity_MembersInjector.injectPresenter, which sets the activity's presenter from it. The
 * presenter supplied for this screen is a SearchChildPresenter.
 */
package com.dorratec.nyj.ui.login.activity;

import com.dorratec.nyj.ui.base.BaseActivity_MembersInjector;
import com.dorratec.nyj.ui.login.presenter.SearchChildPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts the SearchChildPresenter into a ShowChildInfoActivity through the shared BaseActivity presenter injection.
 */
public final class ShowChildInfoActivity_MembersInjector implements MembersInjector<ShowChildInfoActivity> {
  private final Provider<SearchChildPresenter> presenterProvider;

  public ShowChildInfoActivity_MembersInjector(Provider<SearchChildPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the constructor; it wraps one provider.
   */
  public static MembersInjector<ShowChildInfoActivity> create(Provider<SearchChildPresenter> presenterProvider) {
    return new ShowChildInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShowChildInfoActivity instance) {
    // Null is checked here so the failure names its cause before any delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
