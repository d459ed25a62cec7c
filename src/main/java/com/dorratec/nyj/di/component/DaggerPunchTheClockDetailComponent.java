/*
 * Wires the punch screens: PunchTheClockModules supplies the detail view, PunchClockDetailModel
 * comes from its own factory and is passed through the module to become the PunchClockIModel, and
 * PunchTheClockPresenter is built from that view and model. Two injectors, one for
 * PunchTheClockActivity and one for PunchClockListActivity, share the presenter provider. Callers
 * set the module, call build(), then the matching Inject overload.
 */
package com.dorratec.nyj.di.component;

import com.dorratec.nyj.di.modules.PunchTheClockModules;
import com.dorratec.nyj.di.modules.PunchTheClockModules_ProvidePunchClockDetailIViewFactory;
import com.dorratec.nyj.di.modules.PunchTheClockModules_ProvidePunchClockIModelFactory;
import com.dorratec.nyj.ui.group.activity.PunchClockListActivity;
import com.dorratec.nyj.ui.group.activity.PunchClockListActivity_MembersInjector;
import com.dorratec.nyj.ui.group.activity.PunchTheClockActivity;
import com.dorratec.nyj.ui.group.activity.PunchTheClockActivity_MembersInjector;
import com.dorratec.nyj.ui.group.contract.PunchClockDetailContract;
import com.dorratec.nyj.ui.group.model.PunchClockDetailModel;
import com.dorratec.nyj.ui.group.model.PunchClockDetailModel_Factory;
import com.dorratec.nyj.ui.group.presenter.PunchTheClockPresenter;
import com.dorratec.nyj.ui.group.presenter.PunchTheClockPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPunchTheClockDetailComponent implements PunchTheClockDetailComponent {
  private Provider<PunchClockDetailContract.PunchClockDetailIView> providePunchClockDetailIViewProvider;

  /**
   * The only provider here not created from the module; the module's model provider below consumes
   * it.
   */
  private Provider<PunchClockDetailModel> punchClockDetailModelProvider;

  private Provider<PunchClockDetailContract.PunchClockIModel> providePunchClockIModelProvider;

  private Provider<PunchTheClockPresenter> punchTheClockPresenterProvider;

  private MembersInjector<PunchTheClockActivity> punchTheClockActivityMembersInjector;

  private MembersInjector<PunchClockListActivity> punchClockListActivityMembersInjector;

  private DaggerPunchTheClockDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.providePunchClockDetailIViewProvider =
        PunchTheClockModules_ProvidePunchClockDetailIViewFactory.create(builder.punchTheClockModules);

    // noOp() means no fields of PunchClockDetailModel are injected after it is built.
    this.punchClockDetailModelProvider =
        PunchClockDetailModel_Factory.create(MembersInjectors.<PunchClockDetailModel>noOp());

    // Must follow the concrete model provider it takes as an argument; unlike the view provider,
    // this factory receives both the module and that provider, so the module's method is handed a
    // PunchClockDetailModel to work from.
    this.providePunchClockIModelProvider =
        PunchTheClockModules_ProvidePunchClockIModelFactory.create(
            builder.punchTheClockModules, punchClockDetailModelProvider);

    // The presenter sees the concrete model only through the module's PunchClockIModel provider,
    // never directly.
    this.punchTheClockPresenterProvider =
        PunchTheClockPresenter_Factory.create(
            MembersInjectors.<PunchTheClockPresenter>noOp(),
            providePunchClockDetailIViewProvider,
            providePunchClockIModelProvider);

    this.punchTheClockActivityMembersInjector =
        PunchTheClockActivity_MembersInjector.create(punchTheClockPresenterProvider);

    // Same presenter provider as the line above, so both activities receive presenters built from
    // the same view and model bindings.
    this.punchClockListActivityMembersInjector =
        PunchClockListActivity_MembersInjector.create(punchTheClockPresenterProvider);
  }

  @Override
  public void Inject(PunchTheClockActivity activity) {
    punchTheClockActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void Inject(PunchClockListActivity activity) {
    punchClockListActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PunchTheClockModules punchTheClockModules;

    private Builder() {}

    public PunchTheClockDetailComponent build() {
      if (punchTheClockModules == null) {
        // Without punchTheClockModules, build() throws IllegalStateException.
        throw new IllegalStateException(PunchTheClockModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerPunchTheClockDetailComponent(this);
    }

    public Builder punchTheClockModules(PunchTheClockModules punchTheClockModules) {
      // A null module fails here with NullPointerException.
      this.punchTheClockModules = Preconditions.checkNotNull(punchTheClockModules);
      return this;
    }
  }
}
