/*
 * Factory that DaggerSearchChildComponent creates to pass the search-child view from
 * SearchChildModules into the presenter factory.
 */
package com.dorratec.nyj.di.modules;

import com.dorratec.nyj.ui.login.contract.SearchChildContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchChildModules_ProvideSearchChildIViewFactory implements Factory<SearchChildContract.SearchChildIView> {
  private final SearchChildModules module;

  public SearchChildModules_ProvideSearchChildIViewFactory(SearchChildModules module) {
    this.module = module;
  }

  @Override
  public SearchChildContract.SearchChildIView get() {
    // Returns the one view held by the module on every call; a null view fails here with this
    // message instead of being injected.
    return Preconditions.checkNotNull(
        module.provideSearchChildIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchChildContract.SearchChildIView> create(SearchChildModules module) {
    return new SearchChildModules_ProvideSearchChildIViewFactory(module);
  }
}
