/*
 * Connects the registration screen to the login presenter: LoginModules yields LoginIView and
 * LoginIModel, LoginPresenter is constructed from them, and Inject hands it to a RegisterActivity.
 * RegisterActivity is the only activity this component can inject.
 */
package com.dorratec.nyj.di.component;

import com.dorratec.nyj.di.modules.LoginModules;
import com.dorratec.nyj.di.modules.LoginModules_ProvideLoginIModelFactory;
import com.dorratec.nyj.di.modules.LoginModules_ProvideLoginIViewFactory;
import com.dorratec.nyj.ui.login.activity.RegisterActivity;
import com.dorratec.nyj.ui.login.activity.RegisterActivity_MembersInjector;
import com.dorratec.nyj.ui.login.contract.LoginContract;
import com.dorratec.nyj.ui.login.presenter.LoginPresenter;
import com.dorratec.nyj.ui.login.presenter.LoginPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginComponent implements LoginComponent {
  private Provider<LoginContract.LoginIView> provideLoginIViewProvider;

  private Provider<LoginContract.LoginIModel> provideLoginIModelProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  private DaggerLoginComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideLoginIViewProvider = LoginModules_ProvideLoginIViewFactory.create(builder.loginModules);

    this.provideLoginIModelProvider = LoginModules_ProvideLoginIModelFactory.create(builder.loginModules);

    // Follows the two module providers it captures; noOp() means the presenter gets no field
    // injection of its own.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(
            MembersInjectors.<LoginPresenter>noOp(), provideLoginIViewProvider, provideLoginIModelProvider);

    // Holds the presenter provider rather than a presenter, so the provider is asked only when
    // Inject runs.
    this.registerActivityMembersInjector = RegisterActivity_MembersInjector.create(loginPresenterProvider);
  }

  @Override
  public void Inject(RegisterActivity activity) {
    registerActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LoginModules loginModules;

    private Builder() {}

    public LoginComponent build() {
      // Building without loginModules throws IllegalStateException naming the module class.
      if (loginModules == null) {
        throw new IllegalStateException(LoginModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder loginModules(LoginModules loginModules) {
      // A null module is rejected immediately with NullPointerException.
      this.loginModules = Preconditions.checkNotNull(loginModules);
      return this;
    }
  }
}
