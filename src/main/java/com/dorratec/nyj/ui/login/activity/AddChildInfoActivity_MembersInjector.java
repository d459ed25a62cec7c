/*
 * Injects AddChildInfoActivity's presenter by passing the activity and the stored
 * AddChildInfoPresenter provider to the base activity's injectPresenter.
 */
package com.dorratec.nyj.ui.login.activity;

import com.dorratec.nyj.ui.base.BaseActivity_MembersInjector;
import com.dorratec.nyj.ui.login.presenter.AddChildInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddChildInfoActivity_MembersInjector implements MembersInjector<AddChildInfoActivity> {
  private final Provider<AddChildInfoPresenter> presenterProvider;

  public AddChildInfoActivity_MembersInjector(Provider<AddChildInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that wraps the given provider in a new injector.
   */
  public static MembersInjector<AddChildInfoActivity> create(
      Provider<AddChildInfoPresenter> presenterProvider) {
    return new AddChildInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddChildInfoActivity instance) {
    // A null target fails fast with a NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
