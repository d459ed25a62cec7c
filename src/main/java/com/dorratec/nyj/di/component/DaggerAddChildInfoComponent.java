/*
 * Builds the graph for the add-child screen: AddChildInfoModules supplies the view and model,
 * AddChildInfoPresenter is made from those two, and an injector places the presenter into an
 * AddChildInfoActivity. Use it as builder(), addChildInfoModules(module), build(), then
 * Inject(activity); the module is the only input the builder takes.
 */
package com.dorratec.nyj.di.component;

import com.dorratec.nyj.di.modules.AddChildInfoModules;
import com.dorratec.nyj.di.modules.AddChildInfoModules_ProvideAddChildInfoIModelFactory;
import com.dorratec.nyj.di.modules.AddChildInfoModules_ProvideAddChildInfoIViewFactory;
import com.dorratec.nyj.ui.login.activity.AddChildInfoActivity;
import com.dorratec.nyj.ui.login.activity.AddChildInfoActivity_MembersInjector;
import com.dorratec.nyj.ui.login.contract.AddChildInfoContract;
import com.dorratec.nyj.ui.login.presenter.AddChildInfoPresenter;
import com.dorratec.nyj.ui.login.presenter.AddChildInfoPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddChildInfoComponent implements AddChildInfoComponent {
  private Provider<AddChildInfoContract.AddChildInfoIView> provideAddChildInfoIViewProvider;

  private Provider<AddChildInfoContract.AddChildInfoIModel> provideAddChildInfoIModelProvider;

  private Provider<AddChildInfoPresenter> addChildInfoPresenterProvider;

  private MembersInjector<AddChildInfoActivity> addChildInfoActivityMembersInjector;

  private DaggerAddChildInfoComponent(Builder builder) {
    // Java asserts run only with assertions enabled; the private constructor is reached only from
    // Builder.build().
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The steps run in dependency order because each create call captures the fields assigned
    // before it; moving the presenter or injector step up would capture a null provider.
    this.provideAddChildInfoIViewProvider = AddChildInfoModules_ProvideAddChildInfoIViewFactory.create(builder.addChildInfoModules);

    this.provideAddChildInfoIModelProvider = AddChildInfoModules_ProvideAddChildInfoIModelFactory.create(builder.addChildInfoModules);

    // noOp() gives the presenter no field injection, so all it receives comes from the view and
    // model providers.
    this.addChildInfoPresenterProvider =
        AddChildInfoPresenter_Factory.create(
            MembersInjectors.<AddChildInfoPresenter>noOp(), provideAddChildInfoIViewProvider, provideAddChildInfoIModelProvider);

    this.addChildInfoActivityMembersInjector = AddChildInfoActivity_MembersInjector.create(addChildInfoPresenterProvider);
  }

  @Override
  public void Inject(AddChildInfoActivity activity) {
    addChildInfoActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AddChildInfoModules addChildInfoModules;

    private Builder() {}

    public AddChildInfoComponent build() {
      // Calling build() without a module fails here with IllegalStateException naming the module
      // class.
      if (addChildInfoModules == null) {
        throw new IllegalStateException(AddChildInfoModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddChildInfoComponent(this);
    }

    public Builder addChildInfoModules(AddChildInfoModules addChildInfoModules) {
      // Null is rejected at once with NullPointerException, so the check in build() only catches a
      // module never set.
      this.addChildInfoModules = Preconditions.checkNotNull(addChildInfoModules);
      return this;
    }
  }
}
