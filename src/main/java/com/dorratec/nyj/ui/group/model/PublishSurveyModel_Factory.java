/*
 * Supplies PublishSurveyModel instances to Dagger. get() builds a fresh model with the no-argument
 * constructor and runs the stored members injector over it before returning it, and create wraps a
 * given injector in a new factory.
 */
package com.dorratec.nyj.ui.group.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PublishSurveyModel_Factory implements Factory<PublishSurveyModel> {
  private final MembersInjector<PublishSurveyModel> publishSurveyModelMembersInjector;

  public PublishSurveyModel_Factory(
      MembersInjector<PublishSurveyModel> publishSurveyModelMembersInjector) {
    this.publishSurveyModelMembersInjector = publishSurveyModelMembersInjector;
  }

  @Override
  public PublishSurveyModel get() {
    // A new model is created on every get() call; this factory caches nothing.
    return MembersInjectors.injectMembers(
        publishSurveyModelMembersInjector, new PublishSurveyModel());
  }

  public static Factory<PublishSurveyModel> create(
      MembersInjector<PublishSurveyModel> publishSurveyModelMembersInjector) {
    return new PublishSurveyModel_Factory(publishSurveyModelMembersInjector);
  }
}
