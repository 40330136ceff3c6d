/*
 * Creates one network component per get() call, chosen by id: 0 a coroutine call adapter factory,
 * 1 a Gson converter factory over a fresh JsonEventSerializer, 2 a logging interceptor, 3 a mock
 * interceptor, any other id a network error handler.
 */
package app.di.factory;

import app.network.NetworkErrorHandler;

import ci.JsonEventSerializer;

import eo.ProviderFactory;

import app.shared.LoggingInterceptor;

import lj.CoroutineCallAdapterFactory;

import app.interceptors.MockInterceptor;

import vq.GsonConverterFactory;

public final class NetworkFactory implements ProviderFactory {
    public final int id;
    public final ContextModule module;

    public NetworkFactory(ContextModule module, int id) {
        this.id = id;
        this.module = module;
    }

    @Override
    public final Object get() {
        int i = this.id;
        ContextModule module = this.module;

        switch (i) {
            case 0:
                return new CoroutineCallAdapterFactory();
            case 1:
                JsonEventSerializer serializer = new JsonEventSerializer();
                return new GsonConverterFactory(serializer);
            case 2:
                LoggingInterceptor logger = new LoggingInterceptor();
                logger.level = 1;
                return logger;
            case 3:
                // Only this branch reads module, so module may be null for other ids; a module
                // made by the no-argument constructor passes a null context.
                return new MockInterceptor(module.context);
            // Any id other than 0 to 3 yields the network error handler.
            default:
                return new NetworkErrorHandler();
        }
    }
}
