/*
 * Sets a SearchChildActivity's presenter from a Provider of SearchChildPresenter by passing both
 * to BaseActivity_MembersInjector.injectPresenter. create builds an injector exactly as the
 * constructor does.
 */
package com.dorratec.nyj.ui.login.activity;

import com.dorratec.nyj.ui.base.BaseActivity_MembersInjector;
import com.dorratec.nyj.ui.login.presenter.SearchChildPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchChildActivity_MembersInjector
    implements MembersInjector<SearchChildActivity> {
  private final Provider<SearchChildPresenter> presenterProvider;

  public SearchChildActivity_MembersInjector(
      Provider<SearchChildPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchChildActivity> create(
      Provider<SearchChildPresenter> presenterProvider) {
    return new SearchChildActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchChildActivity instance) {
    // A null activity fails with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
