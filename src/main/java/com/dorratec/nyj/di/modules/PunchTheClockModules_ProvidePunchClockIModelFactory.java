/*
 * Dagger Factory for the punch-clock model: it takes a PunchClockDetailModel from another provider
 * and passes it through the module, leaving construction of the model to that provider.
 */
package com.dorratec.nyj.di.modules;

import com.dorratec.nyj.ui.group.contract.PunchClockDetailContract;
import com.dorratec.nyj.ui.group.model.PunchClockDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PunchTheClockModules_ProvidePunchClockIModelFactory implements Factory<PunchClockDetailContract.PunchClockIModel> {
  private final PunchTheClockModules module;

  /**
   * Whether repeated gets share one model instance depends only on this provider.
   */
  private final Provider<PunchClockDetailModel> modelProvider;

  public PunchTheClockModules_ProvidePunchClockIModelFactory(
      PunchTheClockModules module, Provider<PunchClockDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PunchClockDetailContract.PunchClockIModel get() {
    // modelProvider.get() runs before the module call on every get, and the module returns its
    // argument, so a null from modelProvider ends in this check's exception.
    return Preconditions.checkNotNull(
        module.providePunchClockIModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PunchClockDetailContract.PunchClockIModel> create(
      PunchTheClockModules module, Provider<PunchClockDetailModel> modelProvider) {
    return new PunchTheClockModules_ProvidePunchClockIModelFactory(module, modelProvider);
  }
}
