/*
 * Factory that DaggerSearchChildComponent creates from its SearchChildModules to feed the
 * search-child model into the presenter factory.
 */
package com.dorratec.nyj.di.modules;

import com.dorratec.nyj.ui.login.contract.SearchChildContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchChildModules_ProvideSearchChildIModelFactory implements Factory<SearchChildContract.SearchChildIModel> {
  private final SearchChildModules module;

  public SearchChildModules_ProvideSearchChildIModelFactory(SearchChildModules module) {
    this.module = module;
  }

  @Override
  public SearchChildContract.SearchChildIModel get() {
    // Every get asks the module again, which builds a new SearchChildModel, so repeated gets never
    // return the same model; null throws here.
    return Preconditions.checkNotNull(
        module.provideSearchChildIModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchChildContract.SearchChildIModel> create(SearchChildModules module) {
    return new SearchChildModules_ProvideSearchChildIModelFactory(module);
  }
}
