/*
 * Holds the view passed to its constructor and returns it unchanged, and builds a new
 * AddChildInfoModel on every model request.
 */
package com.dorratec.nyj.di.modules;

import com.dorratec.nyj.ui.login.contract.AddChildInfoContract;
import com.dorratec.nyj.ui.login.model.AddChildInfoModel;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the screen as the view and the model that calls the server.
 */
@Module
public class AddChildInfoModules {
  private final AddChildInfoContract.AddChildInfoIView view;

  public AddChildInfoModules(AddChildInfoContract.AddChildInfoIView view) {
    // Not checked for null here; a null view fails later, in the factory's not-null check.
    this.view = view;
  }

  @Provides
  AddChildInfoContract.AddChildInfoIView provideAddChildInfoIView() {
    return view;
  }

  @Provides
  AddChildInfoContract.AddChildInfoIModel provideAddChildInfoIModel() {
    return new AddChildInfoModel();
  }
}
