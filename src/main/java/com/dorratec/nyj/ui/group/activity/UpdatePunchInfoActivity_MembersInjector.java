/*
 * Fills the activity's presenter from a provider. injectMembers rejects a null activity with a
 * NullPointerException and otherwise hands the provider to the base-activity injector.
 */
package com.dorratec.nyj.ui.group.activity;

import com.dorratec.nyj.ui.base.BaseActivity_MembersInjector;
import com.dorratec.nyj.ui.group.presenter.GroupAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdatePunchInfoActivity_MembersInjector implements MembersInjector<UpdatePunchInfoActivity> {
  private final Provider<GroupAddPresenter> presenterProvider;

  public UpdatePunchInfoActivity_MembersInjector(Provider<GroupAddPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdatePunchInfoActivity> create(
      Provider<GroupAddPresenter> presenterProvider) {
    return new UpdatePunchInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UpdatePunchInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field belongs to BaseActivity, so that class's injector does the assignment.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
