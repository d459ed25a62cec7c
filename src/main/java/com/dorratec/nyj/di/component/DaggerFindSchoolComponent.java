/*
 * Wires the find-school screen: FindSchoolModules yields the view and model, FindSchoolPresenter
 * is built from them, and inject(activity) stores that presenter into a FindSchoolActivity. A
 * caller sets the module on the builder, calls build(), then inject; the lowercase inject is what
 * FindSchoolComponent declares, as the @Override on it proves.
 */
package com.dorratec.nyj.di.component;

import com.dorratec.nyj.di.modules.FindSchoolModules;
import com.dorratec.nyj.di.modules.FindSchoolModules_ProvideFindSchoolIModelFactory;
import com.dorratec.nyj.di.modules.FindSchoolModules_ProvideFindSchoolIViewFactory;
import com.dorratec.nyj.ui.login.activity.FindSchoolActivity;
import com.dorratec.nyj.ui.login.activity.FindSchoolActivity_MembersInjector;
import com.dorratec.nyj.ui.login.contract.FindSchoolContract;
import com.dorratec.nyj.ui.login.presenter.FindSchoolPresenter;
import com.dorratec.nyj.ui.login.presenter.FindSchoolPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFindSchoolComponent implements FindSchoolComponent {
  private Provider<FindSchoolContract.FindSchoolIView> provideFindSchoolIViewProvider;

  private Provider<FindSchoolContract.FindSchoolIModel> provideFindSchoolIModelProvider;

  private Provider<FindSchoolPresenter> findSchoolPresenterProvider;

  private MembersInjector<FindSchoolActivity> findSchoolActivityMembersInjector;

  private DaggerFindSchoolComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The module-backed providers come first because the presenter factory below keeps references
    // to them.
    this.provideFindSchoolIViewProvider = FindSchoolModules_ProvideFindSchoolIViewFactory.create(builder.findSchoolModules);

    this.provideFindSchoolIModelProvider = FindSchoolModules_ProvideFindSchoolIModelFactory.create(builder.findSchoolModules);

    // With noOp() no fields of the presenter are injected; it gets only what the view and model
    // providers yield.
    this.findSchoolPresenterProvider =
        FindSchoolPresenter_Factory.create(
            MembersInjectors.<FindSchoolPresenter>noOp(), provideFindSchoolIViewProvider, provideFindSchoolIModelProvider);

    // The injector holds the presenter provider, not a presenter, so the activity receives
    // whatever that provider yields at injection time.
    this.findSchoolActivityMembersInjector = FindSchoolActivity_MembersInjector.create(findSchoolPresenterProvider);
  }

  @Override
  public void inject(FindSchoolActivity activity) {
    findSchoolActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private FindSchoolModules findSchoolModules;

    private Builder() {}

    public FindSchoolComponent build() {
      // Without findSchoolModules the builder throws IllegalStateException instead of producing a
      // component with null providers.
      if (findSchoolModules == null) {
        throw new IllegalStateException(FindSchoolModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerFindSchoolComponent(this);
    }

    public Builder findSchoolModules(FindSchoolModules findSchoolModules) {
      // A null module fails here with NullPointerException rather than later inside a provider.
      this.findSchoolModules = Preconditions.checkNotNull(findSchoolModules);
      return this;
    }
  }
}
