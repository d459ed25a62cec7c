/*
 * Wraps FindSchoolModules.provideFindSchoolIModel as a Dagger Factory, keeping the module it was
 * created with for every later get.
 */
package com.dorratec.nyj.di.modules;

import com.dorratec.nyj.ui.login.contract.FindSchoolContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindSchoolModules_ProvideFindSchoolIModelFactory implements Factory<FindSchoolContract.FindSchoolIModel> {
  private final FindSchoolModules module;

  public FindSchoolModules_ProvideFindSchoolIModelFactory(FindSchoolModules module) {
    this.module = module;
  }

  @Override
  public FindSchoolContract.FindSchoolIModel get() {
    // No caching happens here: each get calls the module again, and a null return becomes a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideFindSchoolIModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FindSchoolContract.FindSchoolIModel> create(FindSchoolModules module) {
    return new FindSchoolModules_ProvideFindSchoolIModelFactory(module);
  }
}
