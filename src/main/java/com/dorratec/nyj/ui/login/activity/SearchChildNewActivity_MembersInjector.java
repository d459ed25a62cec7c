/*
 * Sets a SearchChildNewActivity's presenter from a Provider of SearchChildPresenter through
 * BaseActivity_MembersInjector.injectPresenter, which setUpDagger's inject call reaches. create is
 * a static factory equal to the constructor.
 */
package com.dorratec.nyj.ui.login.activity;

import com.dorratec.nyj.ui.base.BaseActivity_MembersInjector;
import com.dorratec.nyj.ui.login.presenter.SearchChildPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchChildNewActivity_MembersInjector
    implements MembersInjector<SearchChildNewActivity> {
  private final Provider<SearchChildPresenter> presenterProvider;

  public SearchChildNewActivity_MembersInjector(
      Provider<SearchChildPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchChildNewActivity> create(
      Provider<SearchChildPresenter> presenterProvider) {
    return new SearchChildNewActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchChildNewActivity instance) {
    // A null activity is rejected with NullPointerException before injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
