/*
 * Dagger Factory that returns the punch-clock detail view held by a PunchTheClockModules.
 */
package com.dorratec.nyj.di.modules;

import com.dorratec.nyj.ui.group.contract.PunchClockDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PunchTheClockModules_ProvidePunchClockDetailIViewFactory implements Factory<PunchClockDetailContract.PunchClockDetailIView> {
  private final PunchTheClockModules module;

  public PunchTheClockModules_ProvidePunchClockDetailIViewFactory(PunchTheClockModules module) {
    this.module = module;
  }

  @Override
  public PunchClockDetailContract.PunchClockDetailIView get() {
    // The view is the module's final field, so every get returns that same object; if the module
    // was given null, each get throws with this message.
    return Preconditions.checkNotNull(
        module.providePunchClockDetailIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PunchClockDetailContract.PunchClockDetailIView> create(PunchTheClockModules module) {
    return new PunchTheClockModules_ProvidePunchClockDetailIViewFactory(module);
  }
}
