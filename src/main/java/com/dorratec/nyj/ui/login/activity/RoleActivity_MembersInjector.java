/*
 * Sets a RoleActivity's presenter from a Provider of RolePresenter by delegating to
 * BaseActivity_MembersInjector.injectPresenter. create does the same as the constructor, and a
 * null instance throws NullPointerException before anything is injected.
 */
package com.dorratec.nyj.ui.login.activity;

import com.dorratec.nyj.ui.base.BaseActivity_MembersInjector;
import com.dorratec.nyj.ui.login.presenter.RolePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoleActivity_MembersInjector implements MembersInjector<RoleActivity> {
  private final Provider<RolePresenter> presenterProvider;

  public RoleActivity_MembersInjector(Provider<RolePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RoleActivity> create(
      Provider<RolePresenter> presenterProvider) {
    return new RoleActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RoleActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
