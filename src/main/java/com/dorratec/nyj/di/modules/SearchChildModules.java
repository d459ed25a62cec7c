package com.dorratec.nyj.di.modules;

import com.dorratec.nyj.ui.login.contract.SearchChildContract;
import com.dorratec.nyj.ui.login.model.SearchChildModel;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the screen as the view and the model that calls the server.
 */
@Module
public class SearchChildModules {
  private final SearchChildContract.SearchChildIView view;

  public SearchChildModules(SearchChildContract.SearchChildIView view) {
    this.view = view;
  }

  @Provides
  SearchChildContract.SearchChildIView provideSearchChildIView() {
    return view;
  }

  @Provides
  SearchChildContract.SearchChildIModel provideSearchChildIModel() {
    return new SearchChildModel();
  }
}
