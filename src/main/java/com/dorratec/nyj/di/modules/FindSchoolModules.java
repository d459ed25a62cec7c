package com.dorratec.nyj.di.modules;

import com.dorratec.nyj.ui.login.contract.FindSchoolContract;
import com.dorratec.nyj.ui.login.model.FindSchoolModel;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the screen as the view and the model that calls the server.
 */
@Module
public class FindSchoolModules {
  private final FindSchoolContract.FindSchoolIView view;

  public FindSchoolModules(FindSchoolContract.FindSchoolIView view) {
    this.view = view;
  }

  @Provides
  FindSchoolContract.FindSchoolIView provideFindSchoolIView() {
    return view;
  }

  @Provides
  FindSchoolContract.FindSchoolIModel provideFindSchoolIModel() {
    return new FindSchoolModel();
  }
}
