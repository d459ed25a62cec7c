/*
 * Binds the punch-clock view passed to the constructor, and exposes a PunchClockDetailModel that
 * Dagger supplies as the contract's model type, instead of building one here.
 */
package com.dorratec.nyj.di.modules;

import com.dorratec.nyj.ui.group.contract.PunchClockDetailContract;
import com.dorratec.nyj.ui.group.model.PunchClockDetailModel;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the punch-clock screen as the view and PunchClockDetailModel as the model.
 */
@Module
public class PunchTheClockModules {
  private final PunchClockDetailContract.PunchClockDetailIView view;

  public PunchTheClockModules(PunchClockDetailContract.PunchClockDetailIView view) {
    this.view = view;
  }

  @Provides
  PunchClockDetailContract.PunchClockDetailIView providePunchClockDetailIView() {
    return view;
  }

  @Provides
  PunchClockDetailContract.PunchClockIModel providePunchClockIModel(PunchClockDetailModel model) {
    return model;
  }
}
