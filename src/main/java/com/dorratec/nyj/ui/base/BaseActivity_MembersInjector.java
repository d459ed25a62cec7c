/*
 * Sets BaseActivity.Presenter from a provider; subclass injectors call the static injectPresenter,
 * while injectMembers serves BaseActivity itself.
 */
package com.dorratec.nyj.ui.base;

import com.dorratec.lib_core.Mvp.Presenter.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts the presenter into any BaseActivity.
 */
public final class BaseActivity_MembersInjector<P extends BasePresenter> implements MembersInjector<BaseActivity<P>> {
  private final Provider<P> PresenterProvider;

  public BaseActivity_MembersInjector(Provider<P> PresenterProvider) {
    this.PresenterProvider = PresenterProvider;
  }

  public static <P extends BasePresenter> MembersInjector<BaseActivity<P>> create(Provider<P> PresenterProvider) {
    return new BaseActivity_MembersInjector<P>(PresenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<P> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every injection, so injecting the same activity twice replaces its
    // presenter.
    instance.Presenter = PresenterProvider.get();
  }

  /**
   * Has no null check, so callers such as AddClassGroupContentActivity_MembersInjector check the
   * activity first.
   */
  public static <P extends BasePresenter> void injectPresenter(BaseActivity<P> instance, Provider<P> PresenterProvider) {
    instance.Presenter = PresenterProvider.get();
  }
}
