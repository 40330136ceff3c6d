/*
 * Builds objects for a dependency graph from an id and four providers. get() picks the product by
 * id: ids 0 and 1 both go to createRetrofit(), which pulls an OkHttpCallFactory, a
 * GsonConverterFactory and a CoroutineCallAdapterFactory from the providers and assembles them
 * through a ServiceBuilder. Any other id builds a CommentRepository from the same four provider
 * slots. Nothing is cached here, so each get() call resolves the providers again and runs the
 * build again.
 */
package app.di.factory;

import app.remote.CommentRemoteDataSource;

import eo.ProviderFactory;

import app.comments.repository.CommentRepository;

import storage.SharedPreferencesProvider;

import java.util.List;

import javax.inject.Provider;

import app.search.ui.ServiceBuilder;

import lj.CoroutineCallAdapterFactory;

import app.support.s0_2;

import vq.GsonConverterFactory;

import wp.OkHttpCallFactory;

import conversation.realtime.ConversationStore;

public final class ApiFactory implements ProviderFactory {
    /**
     * Fixed at construction; it selects both what get() builds and what each provider slot must
     * hold, so the providers have to be wired to match it.
     */
    public final int id;
    public final Object module;
    /**
     * For ids 0 and 1 the providers must yield OkHttpCallFactory, GsonConverterFactory,
     * CoroutineCallAdapterFactory and SharedPreferencesProvider in that order; other ids expect
     * CommentRemoteDataSource, two ConversationStores and SharedPreferencesProvider.
     */
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;

    public ApiFactory(Object module, Provider provider1, Provider provider2, Provider provider3, Provider provider4, int id) {
        this.id = id;
        this.module = module;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
    }

    /**
     * Every provider is resolved and cast before the builder is created, so a failing provider or
     * a wrong type stops the build before any ServiceBuilder exists.
     */
    public final s0_2 createRetrofit() {
        int i = this.id;
        Provider p1 = this.provider1;
        Provider p2 = this.provider2;
        Provider p3 = this.provider3;
        Provider p4 = this.provider4;

        switch (i) {
            case 0:
                {
                    // okHttpClient, gsonConverterFactory, coroutineCallAdapterFactory, sharedPreferencesProvider
                    OkHttpCallFactory okHttpClient = (OkHttpCallFactory) p1.get();
                    GsonConverterFactory gsonConverterFactory = (GsonConverterFactory) p2.get();
                    CoroutineCallAdapterFactory coroutineCallAdapterFactory = (CoroutineCallAdapterFactory) p3.get();
                    SharedPreferencesProvider sharedPreferencesProvider = (SharedPreferencesProvider) p4.get();

                    ServiceBuilder builder = new ServiceBuilder(1);
                    // The base URL comes from the static ApiBaseUrl.value as it stands when this
                    // line runs, not from a provider, so a later change affects only services
                    // built afterward.
                    builder.setBaseUrl(ApiBaseUrl.value);
                    ((List) builder.adapterFactories).add(coroutineCallAdapterFactory);
                    ((List) builder.converterFactories).add(gsonConverterFactory);
                    builder.callFactory = okHttpClient;
                    return builder.build();
                }

            default:
                {
                    // okHttpClient, gsonConverterFactory, coroutineCallAdapterFactory, sharedPreferencesProvider
                    OkHttpCallFactory okHttpClient = (OkHttpCallFactory) p1.get();
                    GsonConverterFactory gsonConverterFactory = (GsonConverterFactory) p2.get();
                    CoroutineCallAdapterFactory coroutineCallAdapterFactory = (CoroutineCallAdapterFactory) p3.get();
                    SharedPreferencesProvider sharedPreferencesProvider = (SharedPreferencesProvider) p4.get();

                    ServiceBuilder builder = new ServiceBuilder(1);
                    builder.setBaseUrl(ApiBaseUrl.value);
                    ((List) builder.adapterFactories).add(coroutineCallAdapterFactory);
                    ((List) builder.converterFactories).add(gsonConverterFactory);
                    builder.callFactory = okHttpClient;
                    return builder.build();
                }
        }
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0: return createRetrofit();
            case 1: return createRetrofit();
            default:
                // Any id other than 0 or 1, negatives included, lands here. provider2 and
                // provider3 both cast to ConversationStore, so swapping them is not caught and
                // swaps the repository's second and third arguments.
                CommentRemoteDataSource commentRemoteDataSourceObj = (CommentRemoteDataSource) provider1.get();
                ConversationStore localDSObj = (ConversationStore) provider2.get();
                ConversationStore threadDSObj = (ConversationStore) provider3.get();
                SharedPreferencesProvider prefsObj = (SharedPreferencesProvider) provider4.get();

                return new CommentRepository(commentRemoteDataSourceObj, localDSObj, threadDSObj, prefsObj);
        }
    }
}
