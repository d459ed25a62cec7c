/*
 * Wires two group screens to one presenter setup: GroupAddModules yields the AddGroup view and
 * model, GroupAddPresenter is built from them, and separate injectors fill
 * AddClassGroupContentActivity and UpdatePunchInfoActivity. Both injectors hold the same presenter
 * provider, so both screens depend on the one view binding the module supplies. Callers set the
 * module on the builder, call build(), then the Inject overload for their activity type.
 */
package com.dorratec.nyj.di.component;

import com.dorratec.nyj.di.modules.GroupAddModules;
import com.dorratec.nyj.di.modules.GroupAddModules_ProvideAddGroupIModelFactory;
import com.dorratec.nyj.di.modules.GroupAddModules_ProvideAddGroupIViewFactory;
import com.dorratec.nyj.ui.group.activity.AddClassGroupContentActivity;
import com.dorratec.nyj.ui.group.activity.AddClassGroupContentActivity_MembersInjector;
import com.dorratec.nyj.ui.group.activity.UpdatePunchInfoActivity;
import com.dorratec.nyj.ui.group.activity.UpdatePunchInfoActivity_MembersInjector;
import com.dorratec.nyj.ui.group.contract.AddGroupContract;
import com.dorratec.nyj.ui.group.presenter.GroupAddPresenter;
import com.dorratec.nyj.ui.group.presenter.GroupAddPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGroupAddComponent implements GroupAddComponent {
  private Provider<AddGroupContract.AddGroupIView> provideAddGroupIViewProvider;

  private Provider<AddGroupContract.AddGroupIModel> provideAddGroupIModelProvider;

  private Provider<GroupAddPresenter> groupAddPresenterProvider;

  private MembersInjector<AddClassGroupContentActivity> addClassGroupContentActivityMembersInjector;

  private MembersInjector<UpdatePunchInfoActivity> updatePunchInfoActivityMembersInjector;

  private DaggerGroupAddComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideAddGroupIViewProvider = GroupAddModules_ProvideAddGroupIViewFactory.create(builder.groupAddModules);

    this.provideAddGroupIModelProvider = GroupAddModules_ProvideAddGroupIModelFactory.create(builder.groupAddModules);

    // noOp() skips field injection on the presenter; only the view and model providers feed it.
    this.groupAddPresenterProvider =
        GroupAddPresenter_Factory.create(
            MembersInjectors.<GroupAddPresenter>noOp(), provideAddGroupIViewProvider, provideAddGroupIModelProvider);

    // Both injectors are created after the presenter provider they capture; creating them earlier
    // would hand each a null provider.
    this.addClassGroupContentActivityMembersInjector =
        AddClassGroupContentActivity_MembersInjector.create(groupAddPresenterProvider);

    this.updatePunchInfoActivityMembersInjector =
        UpdatePunchInfoActivity_MembersInjector.create(groupAddPresenterProvider);
  }

  @Override
  public void Inject(AddClassGroupContentActivity activity) {
    addClassGroupContentActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Java picks this overload by the argument's static type, so an UpdatePunchInfoActivity
   * reference goes through this injector and not the one above.
   */
  @Override
  public void Inject(UpdatePunchInfoActivity activity) {
    updatePunchInfoActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private GroupAddModules groupAddModules;

    private Builder() {}

    public GroupAddComponent build() {
      // Without groupAddModules, build() throws IllegalStateException and no component exists.
      if (groupAddModules == null) {
        throw new IllegalStateException(GroupAddModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerGroupAddComponent(this);
    }

    public Builder groupAddModules(GroupAddModules groupAddModules) {
      // A null module is refused here with NullPointerException.
      this.groupAddModules = Preconditions.checkNotNull(groupAddModules);
      return this;
    }
  }
}
