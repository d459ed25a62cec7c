/*
 * Assembles the search-child object graph from a SearchChildModules. The builder demands the
 * module, initialize chains the module's view and model factories into the presenter factory, and
 * both inject methods set a presenter through members injectors that share that one presenter
 * provider. The whole chain is built once in the constructor, so inject only asks existing
 * providers for values.
 */
package com.dorratec.nyj.di.component;

import com.dorratec.nyj.di.modules.SearchChildModules;
import com.dorratec.nyj.di.modules.SearchChildModules_ProvideSearchChildIModelFactory;
import com.dorratec.nyj.di.modules.SearchChildModules_ProvideSearchChildIViewFactory;
import com.dorratec.nyj.ui.login.activity.SearchChildNewActivity;
import com.dorratec.nyj.ui.login.activity.SearchChildNewActivity_MembersInjector;
import com.dorratec.nyj.ui.login.activity.ShowChildInfoActivity;
import com.dorratec.nyj.ui.login.activity.ShowChildInfoActivity_MembersInjector;
import com.dorratec.nyj.ui.login.contract.SearchChildContract;
import com.dorratec.nyj.ui.login.presenter.SearchChildPresenter;
import com.dorratec.nyj.ui.login.presenter.SearchChildPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSearchChildComponent implements SearchChildComponent {
  private Provider<SearchChildContract.SearchChildIView> provideSearchChildIViewProvider;

  /**
   * Each get runs provideSearchChildIModel, which constructs a new SearchChildModel.
   */
  private Provider<SearchChildContract.SearchChildIModel> provideSearchChildIModelProvider;

  /**
   * A single provider, shared by both members injectors below.
   */
  private Provider<SearchChildPresenter> searchChildPresenterProvider;

  private MembersInjector<SearchChildNewActivity> searchChildNewActivityMembersInjector;

  private MembersInjector<ShowChildInfoActivity> showChildInfoActivityMembersInjector;

  private DaggerSearchChildComponent(Builder builder) {
    // Only checked when assertions are enabled; the sole caller is build(), which passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Built in dependency order: the view and model providers have to exist before they are handed
   * to the presenter factory, which in turn has to exist before the two members injectors.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideSearchChildIViewProvider = SearchChildModules_ProvideSearchChildIViewFactory.create(builder.searchChildModules);

    this.provideSearchChildIModelProvider = SearchChildModules_ProvideSearchChildIModelFactory.create(builder.searchChildModules);

    // The no-op injector means the presenter gets no field injection after it is constructed.
    this.searchChildPresenterProvider =
        SearchChildPresenter_Factory.create(
            MembersInjectors.<SearchChildPresenter>noOp(), provideSearchChildIViewProvider, provideSearchChildIModelProvider);

    this.searchChildNewActivityMembersInjector = SearchChildNewActivity_MembersInjector.create(searchChildPresenterProvider);

    this.showChildInfoActivityMembersInjector = ShowChildInfoActivity_MembersInjector.create(searchChildPresenterProvider);
  }

  @Override
  public void inject(ShowChildInfoActivity activity) {
    showChildInfoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SearchChildNewActivity activity) {
    searchChildNewActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SearchChildModules searchChildModules;

    private Builder() {}

    public SearchChildComponent build() {
      // Without this check a null module would only surface on the first get, as a
      // NullPointerException inside a factory.
      if (searchChildModules == null) {
        throw new IllegalStateException(SearchChildModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchChildComponent(this);
    }

    public Builder searchChildModules(SearchChildModules searchChildModules) {
      // Rejects null immediately; a second call replaces the module.
      this.searchChildModules = Preconditions.checkNotNull(searchChildModules);
      return this;
    }
  }
}
