/*
 * Builds ExamineSurveyPresenter instances for Dagger. Each get() reads the view and the model from
 * their providers, constructs a new presenter, runs the members injector on it and returns it.
 */
package com.dorratec.nyj.ui.group.presenter;

import com.dorratec.nyj.ui.group.contract.ExamineContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ExamineSurveyPresenter_Factory implements Factory<ExamineSurveyPresenter> {
  /**
   * Applied to every new presenter after construction, so that any injected fields or methods are
   * filled in before the instance is handed out.
   */
  private final MembersInjector<ExamineSurveyPresenter> examineSurveyPresenterMembersInjector;

  private final Provider<ExamineContract.ExamineContractIView> baseViewProvider;

  private final Provider<ExamineContract.ExamineContractIModel> baseModelProvider;

  public ExamineSurveyPresenter_Factory(
      MembersInjector<ExamineSurveyPresenter> examineSurveyPresenterMembersInjector,
      Provider<ExamineContract.ExamineContractIView> baseViewProvider,
      Provider<ExamineContract.ExamineContractIModel> baseModelProvider) {
    this.examineSurveyPresenterMembersInjector = examineSurveyPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  /**
   * Produces a fresh presenter on each call and caches nothing, so any reuse of a single instance
   * is decided outside this class.
   */
  @Override
  public ExamineSurveyPresenter get() {
    return MembersInjectors.injectMembers(
        examineSurveyPresenterMembersInjector,
        new ExamineSurveyPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor and returns the result typed as
   * Factory.
   */
  public static Factory<ExamineSurveyPresenter> create(
      MembersInjector<ExamineSurveyPresenter> examineSurveyPresenterMembersInjector,
      Provider<ExamineContract.ExamineContractIView> baseViewProvider,
      Provider<ExamineContract.ExamineContractIModel> baseModelProvider) {
    return new ExamineSurveyPresenter_Factory(
        examineSurveyPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
