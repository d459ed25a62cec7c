/*
 * Supplies SearchChildPresenter instances to Dagger. Each get() takes a view and a model from the
 * two providers, calls the presenter's injectable constructor, then applies the members injector
 * to the new object before returning it.
 */
package com.dorratec.nyj.ui.login.presenter;

import com.dorratec.nyj.ui.login.contract.SearchChildContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SearchChildPresenter_Factory implements Factory<SearchChildPresenter> {
    /**
     * Applied after construction to fill any injectable fields or methods of the presenter.
     */
    private final MembersInjector<SearchChildPresenter> searchChildPresenterMembersInjector;
    private final Provider<SearchChildContract.SearchChildIView> baseViewProvider;
    private final Provider<SearchChildContract.SearchChildIModel> baseModelProvider;

    /**
     * Holds the providers and does not call them here; they are called only in get(), once for
     * each presenter built.
     */
    public SearchChildPresenter_Factory(MembersInjector<SearchChildPresenter> searchChildPresenterMembersInjector, Provider<SearchChildContract.SearchChildIView> baseViewProvider, Provider<SearchChildContract.SearchChildIModel> baseModelProvider) {
        this.searchChildPresenterMembersInjector = searchChildPresenterMembersInjector;
        this.baseViewProvider = baseViewProvider;
        this.baseModelProvider = baseModelProvider;
    }

    @Override
    public SearchChildPresenter get() {
        // Constructor injection runs first, then members injection on the finished object.
        return MembersInjectors.injectMembers(searchChildPresenterMembersInjector,
                new SearchChildPresenter(
                        baseViewProvider.get()
                ,baseModelProvider.get()));
    }

    /**
     * Static entry point with the same arguments as the constructor; it returns a new factory on
     * each call.
     */
    public static Factory<SearchChildPresenter> create(MembersInjector<SearchChildPresenter> searchChildPresenterMembersInjector, Provider<SearchChildContract.SearchChildIView> baseViewProvider
            ,Provider<SearchChildContract.SearchChildIModel> baseModelProvider) {
        return new SearchChildPresenter_Factory(searchChildPresenterMembersInjector, baseViewProvider
                ,baseModelProvider);
    }

}
