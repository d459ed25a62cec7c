/*
 * Injects AddClassGroupContentActivity by delegating to
 * BaseActivity_MembersInjector.injectPresenter, so the activity's inherited Presenter field
 * receives a GroupAddPresenter.
 */
package com.dorratec.nyj.ui.group.activity;

import com.dorratec.nyj.ui.base.BaseActivity_MembersInjector;
import com.dorratec.nyj.ui.group.presenter.GroupAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddClassGroupContentActivity_MembersInjector implements MembersInjector<AddClassGroupContentActivity> {
  private final Provider<GroupAddPresenter> presenterProvider;

  public AddClassGroupContentActivity_MembersInjector(Provider<GroupAddPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddClassGroupContentActivity> create(
      Provider<GroupAddPresenter> presenterProvider) {
    return new AddClassGroupContentActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddClassGroupContentActivity instance) {
    // Checked here because injectPresenter itself does not check for null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fetches one presenter from the provider per call and stores it in the inherited Presenter
    // field.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
