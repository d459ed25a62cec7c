/*
 * Serves the find-school view stored in a FindSchoolModules through Dagger's Factory interface.
 */
package com.dorratec.nyj.di.modules;

import com.dorratec.nyj.ui.login.contract.FindSchoolContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindSchoolModules_ProvideFindSchoolIViewFactory implements Factory<FindSchoolContract.FindSchoolIView> {
  private final FindSchoolModules module;

  public FindSchoolModules_ProvideFindSchoolIViewFactory(FindSchoolModules module) {
    this.module = module;
  }

  @Override
  public FindSchoolContract.FindSchoolIView get() {
    // Hands back the module's stored view each time; create() accepts any module reference, so a
    // null module only fails here, on the first get.
    return Preconditions.checkNotNull(
        module.provideFindSchoolIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FindSchoolContract.FindSchoolIView> create(FindSchoolModules module) {
    return new FindSchoolModules_ProvideFindSchoolIViewFactory(module);
  }
}
