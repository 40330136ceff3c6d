/*
 * Builds either an HTTP call factory or an AnalyticsTracker, chosen by which constructor made the
 * instance. The overloads differ by first parameter: a ContextModule first selects id 0, while
 * seven Providers with the module provider last select id 1. For id 0, get() pulls six
 * interceptors and configures a client with 30-second timeouts; for id 1 it resolves seven
 * providers into an AnalyticsTracker. Every get() call resolves its providers again and builds a
 * new object.
 */
package app.di.factory;

import app.ui.ReadingTimeTracker;

import eo.ProviderFactory;

import app.comments.repository.EventTracker;
import app.comments.repository.UserSessionManager;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import app.shared.LoggingInterceptor;

import sso.SsoAuthorizerRepository;

import app.comments2.AbTestGroupsUseCase;
import app.comments2.AnalyticsTracker;
import app.comments2.AppInitUseCase;
import app.comments2.SdkInstanceHolder;

import app.interceptors.ForbiddenRetryInterceptor;
import app.interceptors.HeaderInterceptor;
import app.interceptors.MockInterceptor;
import app.interceptors.NetworkCheckInterceptor;
import app.interceptors.SdkAvailabilityInterceptor;

import wp.OkHttpCallFactory;
import wp.OkHttpClientBuilder;

public final class RepositoryFactory implements ProviderFactory {
    public final int id;
    public final Object module;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;
    public final Provider provider6;

    // Constructor 1 (for AnalyticsTracker)
    public RepositoryFactory(Provider provider1, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider module) {
        // module is the seventh argument here and supplies SdkInstanceHolder in the default branch
        // of get(), so it must be a Provider.
        this.id = 1;
        this.module = module;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
    }

    // Constructor 2 (for the HTTP client)
    public RepositoryFactory(ContextModule module, Provider provider1, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        // A ContextModule as first argument picks this overload and id 0, so module holds a
        // ContextModule that the default branch's cast to Provider would reject; the fixed id
        // keeps that branch out of reach.
        this.id = 0;
        this.module = module;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
    }

    @Override
    public final Object get() {
        int i = this.id;
        Object moduleObj = this.module;
        Provider p1 = this.provider1;
        Provider p2 = this.provider2;
        Provider p3 = this.provider3;
        Provider p4 = this.provider4;
        Provider p5 = this.provider5;
        Provider p6 = this.provider6;

        switch (i) {
            // Case 0: (ContextModule, LoggingInterceptor, HeaderInterceptor, NetworkCheckInterceptor, ForbiddenRetryInterceptor, MockInterceptor, SdkAvailabilityInterceptor)
            case 0:
                // The provider slots differ from ClientFactory's: here the header interceptor is
                // second and the network check third, so the two factories cannot share one
                // wiring.
                LoggingInterceptor logger = (LoggingInterceptor) p1.get();
                HeaderInterceptor headerInterceptor = (HeaderInterceptor) p2.get();
                NetworkCheckInterceptor errorHandler = (NetworkCheckInterceptor) p3.get();
                ForbiddenRetryInterceptor authInterceptor = (ForbiddenRetryInterceptor) p4.get();
                MockInterceptor mockInterceptor = (MockInterceptor) p5.get();
                SdkAvailabilityInterceptor sdkLimitInterceptor = (SdkAvailabilityInterceptor) p6.get();

                OkHttpClientBuilder builder = new OkHttpClientBuilder();
                builder.readTimeout(30L, TimeUnit.SECONDS);
                builder.writeTimeout(30L, TimeUnit.SECONDS);
                builder.connectTimeout(30L, TimeUnit.SECONDS);
                // The SDK availability interceptor is registered before the header,
                // forbidden-retry and network-check interceptors, the one ordering difference from
                // ClientFactory's client; moving it changes where it sits in the builder's list.
                builder.addInterceptor(sdkLimitInterceptor);
                builder.addInterceptor(headerInterceptor);
                builder.addInterceptor(authInterceptor);
                builder.addInterceptor(errorHandler);

                return new OkHttpCallFactory(builder);

            // Default: (EventTracker, UserSessionManager, ReadingTimeTracker, AbTestGroupsUseCase, SsoAuthorizerRepository, AppInitUseCase, SdkInstanceHolder)
            default:
                // Arguments follow the AnalyticsTracker constructor's order: p1 to p6 in slot
                // order and the module provider last. A provider wired into the wrong slot fails
                // only when get() casts it.
                return new AnalyticsTracker(
                        (EventTracker) p1.get(),
                        (UserSessionManager) p2.get(),
                        (ReadingTimeTracker) p3.get(),
                        (AbTestGroupsUseCase) p4.get(),
                        (SsoAuthorizerRepository) p5.get(),
                        (AppInitUseCase) p6.get(),
                        (SdkInstanceHolder) ((Provider) moduleObj).get());
        }
    }
}
