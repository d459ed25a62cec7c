/*
 * Rejects a null activity outright. Otherwise it passes the stored provider to
 * BaseActivity_MembersInjector.injectPresenter, so the presenter is taken from the provider at
 * injection time, not when this injector is built.
 */
package com.dorratec.nyj.ui.login.activity;

import com.dorratec.nyj.ui.base.BaseActivity_MembersInjector;
import com.dorratec.nyj.ui.login.presenter.FindSchoolPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts the FindSchoolPresenter into a FindSchoolActivity through the shared BaseActivity presenter injection.
 */
public final class FindSchoolActivity_MembersInjector implements MembersInjector<FindSchoolActivity> {
  private final Provider<FindSchoolPresenter> presenterProvider;

  public FindSchoolActivity_MembersInjector(Provider<FindSchoolPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<FindSchoolActivity> create(Provider<FindSchoolPresenter> presenterProvider) {
    return new FindSchoolActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FindSchoolActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
