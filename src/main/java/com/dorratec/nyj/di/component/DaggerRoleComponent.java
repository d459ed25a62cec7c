/*
 * Wires the role screen: RoleModules supplies RoleIView and RoleIModel, RolePresenter is built
 * from them, and inject(activity) fills a RoleActivity. The builder accepts only roleModules, and
 * build() refuses to run without it.
 */
package com.dorratec.nyj.di.component;

import com.dorratec.nyj.di.modules.RoleModules;
import com.dorratec.nyj.di.modules.RoleModules_ProvideRoleIModelFactory;
import com.dorratec.nyj.di.modules.RoleModules_ProvideRoleIViewFactory;
import com.dorratec.nyj.ui.login.activity.RoleActivity;
import com.dorratec.nyj.ui.login.activity.RoleActivity_MembersInjector;
import com.dorratec.nyj.ui.login.contract.RoleContract;
import com.dorratec.nyj.ui.login.presenter.RolePresenter;
import com.dorratec.nyj.ui.login.presenter.RolePresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRoleComponent implements RoleComponent {
  private Provider<RoleContract.RoleIView> provideRoleIViewProvider;

  private Provider<RoleContract.RoleIModel> provideRoleIModelProvider;

  private Provider<RolePresenter> rolePresenterProvider;

  private MembersInjector<RoleActivity> roleActivityMembersInjector;

  private DaggerRoleComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Set before the presenter factory, which captures both module providers; reversing the order
    // would capture null.
    this.provideRoleIViewProvider = RoleModules_ProvideRoleIViewFactory.create(builder.roleModules);

    this.provideRoleIModelProvider = RoleModules_ProvideRoleIModelFactory.create(builder.roleModules);

    // noOp() leaves the presenter without field injection beyond its view and model.
    this.rolePresenterProvider =
        RolePresenter_Factory.create(
            MembersInjectors.<RolePresenter>noOp(), provideRoleIViewProvider, provideRoleIModelProvider);

    this.roleActivityMembersInjector = RoleActivity_MembersInjector.create(rolePresenterProvider);
  }

  @Override
  public void inject(RoleActivity activity) {
    roleActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private RoleModules roleModules;

    private Builder() {}

    public RoleComponent build() {
      // A missing module stops build() with IllegalStateException.
      if (roleModules == null) {
        throw new IllegalStateException(RoleModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerRoleComponent(this);
    }

    public Builder roleModules(RoleModules roleModules) {
      // A null module is refused with NullPointerException at once.
      this.roleModules = Preconditions.checkNotNull(roleModules);
      return this;
    }
  }
}
