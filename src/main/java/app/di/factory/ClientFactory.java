/*
 * Builds one of two objects, chosen by which constructor made the instance. The constructor taking
 * a ContextModule sets id 0, and get() then builds an HTTP call factory from interceptor providers
 * with 30-second read, write and connect timeouts. The other constructor sets id 1, and get()
 * builds an AppealViewModel from six providers. The id and every provider field are final, so an
 * instance always builds the same kind of object.
 */
package app.di.factory;

import eo.ProviderFactory;
import eo.ProviderRef;

import app.comments.repository.LoginStateHandler;

import storage.SharedPreferencesProvider;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import app.shared.LoggingInterceptor;

import app.di.ScopedProvider;

import app.comments2.AppInitUseCase;
import app.comments2.CommentSetup;
import app.comments2.UseCaseFactory;

import appealusecases.IsEligibleToAppealUseCase;
import appealusecases.GetAppealOptionsUseCase;

import app.interceptors.ForbiddenRetryInterceptor;
import app.interceptors.HeaderInterceptor;
import app.interceptors.MockInterceptor;
import app.interceptors.NetworkCheckInterceptor;

import wp.OkHttpCallFactory;
import wp.OkHttpClientBuilder;

import appeal.AppealViewModel;

public final class ClientFactory implements ProviderFactory {
    public final int id;
    public final Object module;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;

    // Constructor 1 (for Appeal ViewModel)
    public ClientFactory(ProviderRef module, UseCaseFactory provider1, Provider provider2, Provider provider3, Provider provider4, ScopedProvider provider5) {
        // Arguments are stored one field over: module goes to provider1, provider1 to provider2
        // and so on, with provider5 landing in module. get() relies on this, reading
        // LoginStateHandler from the ProviderRef argument and SharedPreferencesProvider from the
        // ScopedProvider held in module.
        this.id = 1;
        this.provider1 = module;
        this.provider2 = provider1;
        this.provider3 = provider2;
        this.provider4 = provider3;
        this.provider5 = provider4;
        this.module = provider5;
    }

    // Constructor 2 (for the HTTP client)
    public ClientFactory(ContextModule module, Provider provider1, Provider provider2, Provider provider3, Provider provider4, ProviderRef provider5) {
        this.id = 0;
        this.module = module;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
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
        switch (i) {
            case 0:
                // For id 0 the slots must yield, in order, LoggingInterceptor,
                // NetworkCheckInterceptor, HeaderInterceptor, ForbiddenRetryInterceptor and
                // MockInterceptor; the network check sits in the second slot but is added to the
                // builder last.
                LoggingInterceptor logger = (LoggingInterceptor) p1.get();
                NetworkCheckInterceptor errorHandler = (NetworkCheckInterceptor) p2.get();
                HeaderInterceptor headerInterceptor = (HeaderInterceptor) p3.get();
                ForbiddenRetryInterceptor authInterceptor = (ForbiddenRetryInterceptor) p4.get();
                MockInterceptor mockInterceptor = (MockInterceptor) p5.get();

                OkHttpClientBuilder builder = new OkHttpClientBuilder();
                builder.readTimeout(30L, TimeUnit.SECONDS);
                builder.writeTimeout(30L, TimeUnit.SECONDS);
                builder.connectTimeout(30L, TimeUnit.SECONDS);
                // Interceptors are registered header first, then forbidden-retry, then network
                // check; reordering these calls changes the order in which the builder receives
                // them.
                builder.addInterceptor(headerInterceptor);
                builder.addInterceptor(authInterceptor);
                builder.addInterceptor(errorHandler);

                return new OkHttpCallFactory(builder);

            default:
                // Reached only through the id 1 constructor, so module is the ScopedProvider and
                // the cast to Provider holds.
                return new AppealViewModel(
                        (LoginStateHandler) p1.get(),
                        (AppInitUseCase) p2.get(),
                        (IsEligibleToAppealUseCase) p3.get(),
                        (CommentSetup) p4.get(),
                        (GetAppealOptionsUseCase) p5.get(),
                        (SharedPreferencesProvider) ((Provider) moduleObj).get());
        }
    }
}
