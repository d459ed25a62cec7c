/*
 * Supplies PunchClockDetailModel instances to Dagger. get() constructs a new model with the
 * no-argument constructor, runs the stored members injector over it, and returns it; create wraps
 * an injector in a new factory.
 */
package com.dorratec.nyj.ui.group.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PunchClockDetailModel_Factory implements Factory<PunchClockDetailModel> {
  private final MembersInjector<PunchClockDetailModel> punchClockDetailModelMembersInjector;

  public PunchClockDetailModel_Factory(
      MembersInjector<PunchClockDetailModel> punchClockDetailModelMembersInjector) {
    this.punchClockDetailModelMembersInjector = punchClockDetailModelMembersInjector;
  }

  @Override
  public PunchClockDetailModel get() {
    // Each get() call yields a separate model instance; nothing is reused between calls.
    return MembersInjectors.injectMembers(
        punchClockDetailModelMembersInjector, new PunchClockDetailModel());
  }

  public static Factory<PunchClockDetailModel> create(
      MembersInjector<PunchClockDetailModel> punchClockDetailModelMembersInjector) {
    return new PunchClockDetailModel_Factory(punchClockDetailModelMembersInjector);
  }
}
