/*
 * Supplies SplashPresenter instances to Dagger. get() builds the presenter from a provided view
 * and model, then applies the members injector before returning it.
 */
package com.dorratec.nyj.ui.login.presenter;

import com.dorratec.nyj.ui.login.contract.SplashContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
    /**
     * Holds the members injector applied in get() after construction.
     */
    private final MembersInjector<SplashPresenter> splashPresenterMembersInjector;

    private final Provider<SplashContract.SplashIView> baseViewProvider;

    private final Provider<SplashContract.SplashIModel> baseModelProvider;

    public SplashPresenter_Factory(
            MembersInjector<SplashPresenter> splashPresenterMembersInjector,
            Provider<SplashContract.SplashIView> baseViewProvider,
            Provider<SplashContract.SplashIModel> baseModelProvider) {
        this.splashPresenterMembersInjector = splashPresenterMembersInjector;
        this.baseViewProvider = baseViewProvider;
        this.baseModelProvider = baseModelProvider;
    }

    @Override
    public SplashPresenter get() {
        // A fresh view and model are requested from the providers on each call, so whether
        // instances are shared depends on the providers, not on this factory.
        return MembersInjectors.injectMembers(
                splashPresenterMembersInjector,
                new SplashPresenter(baseViewProvider.get(), baseModelProvider.get()));
    }

    /**
     * Static helper with the same arguments as the constructor; each call returns a new factory.
     */
    public static Factory<SplashPresenter> create(
            MembersInjector<SplashPresenter> splashPresenterMembersInjector,
            Provider<SplashContract.SplashIView> baseViewProvider,
            Provider<SplashContract.SplashIModel> baseModelProvider) {
        return new SplashPresenter_Factory(
                splashPresenterMembersInjector, baseViewProvider, baseModelProvider);
    }
}
