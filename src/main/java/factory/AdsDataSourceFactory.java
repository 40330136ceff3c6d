/*
 * Dependency-injection factory that serves two repository bindings from one class, picked by the
 * variant number given at construction. Each get() pulls its three inputs from the providers,
 * checks them and builds a new repository around them. Variant 0 builds the ad config repository
 * and any other value builds the general config repository, and the two branches read the first
 * two providers in swapped roles.
 */
package factory;

import di.Factory;

import javax.inject.Provider;

import lang.Intrinsics;

import app.cache2.AdConfigCache;
import app.cache2.ConfigLoader;

import data.DataModule;

import app.comments.repository.TimeoutConfig;

/**
 * One class stands in for several bindings, so the variant passed in must match the providers
 * supplied or the casts below fail.
 */
public final class AdsDataSourceFactory implements Factory {
    /**
     * 0 selects the ad config branch; every other value, negative ones included, takes the default
     * branch.
     */
    public final int variant;
    public final DataModule module;
    public final Provider sourceOne;
    public final Provider sourceTwo;
    /**
     * Shared by both branches as the timeout settings handed to the repository.
     */
    public final Provider configValidationTimeHandler;

    public AdsDataSourceFactory(DataModule module, Provider sourceOne, Provider sourceTwo, Provider configValidationTimeHandler, int variant) {

        this.variant = variant;
        this.module = module;
        this.sourceOne = sourceOne;
        this.sourceTwo = sourceTwo;
        this.configValidationTimeHandler = configValidationTimeHandler;
    }

    @Override
    public final Object get() {

        int variant = this.variant;
        DataModule module = this.module;
        Provider configValidationTimeHandler = this.configValidationTimeHandler;
        Provider sourceTwo = this.sourceTwo;
        Provider sourceOne = this.sourceOne;
        switch (variant) {
            case 0: {
                Object obj;

                // In this branch sourceOne must supply the remote ad source and sourceTwo the
                // local ad cache; a provider wired the other way fails at the cast with
                // ClassCastException.
                obj = sourceOne.get();

                app.remote.AdConfigRepository adsRemoteDataSource = (app.remote.AdConfigRepository) obj;

                obj = sourceTwo.get();

                AdConfigCache adsLocalDataSource = (AdConfigCache) obj;

                obj = configValidationTimeHandler.get();

                TimeoutConfig timeoutConfig = (TimeoutConfig) obj;

                // getClass() on the module throws NullPointerException if the module is null, so
                // it acts as a null check before the repository is built.
                module.getClass();

                Intrinsics.checkNotNullParameter(adsRemoteDataSource, "adsRemoteDataSource");

                Intrinsics.checkNotNullParameter(adsLocalDataSource, "adsLocalDataSource");

                Intrinsics.checkNotNullParameter(timeoutConfig, "configValidationTimeHandler");

                return new app.comments.repository.AdConfigRepository(adsRemoteDataSource, adsLocalDataSource, timeoutConfig);
            }
            // Here sourceOne is the local loader and sourceTwo the remote source, which is the
            // reverse of variant 0, so wiring has to follow the branch.
            default: {
                Object obj = sourceOne.get();

                ConfigLoader localDataSource = (ConfigLoader) obj;

                obj = sourceTwo.get();

                app.remote.ConfigRepository remoteDataSource = (app.remote.ConfigRepository) obj;

                // The timeout handler is fetched last in both branches, after the two data
                // sources.
                obj = configValidationTimeHandler.get();

                TimeoutConfig timeoutConfig = (TimeoutConfig) obj;

                module.getClass();

                Intrinsics.checkNotNullParameter(localDataSource, "localDataSource");

                Intrinsics.checkNotNullParameter(remoteDataSource, "remoteDataSource");

                Intrinsics.checkNotNullParameter(timeoutConfig, "configValidationTimeHandler");

                // A new repository is built on every get() call; whether its inputs are shared
                // depends on the providers' own scoping.
                return new app.comments.repository.ConfigRepository(localDataSource, remoteDataSource, timeoutConfig);
            }
        }
    }
}
