/*
 * Supplies one of three objects from a module and one Provider, chosen by the id fixed at
 * construction. Id 0 builds an AdsServiceHolder around an AdsWebViewProvider, and id 1 creates a
 * ConfigApi through the provider's value. Any other id builds a NetworkCheckInterceptor around a
 * NetworkState. Each case fetches the provider's value before touching the module.
 */
package app.di;

import ag.c1;

import javax.inject.Provider;


import app.ads3.AdsServiceHolder;
import app.ads3.AdsWebViewProvider;
import app.api.ConfigApi;
import app.di.factory.ContextModule;
import app.network.NetworkState;
import app.interceptors.NetworkCheckInterceptor;

import app.support.s0_2;

public final class RetrofitProvider implements eo.c {
    public final Provider factory;
    public final int id;
    public final Object module;

    public RetrofitProvider(Object obj, Provider provider, int i7) {
        this.id = i7;
        this.module = obj;
        this.factory = provider;
    }

    @Override
    public final Object get() {
        Object obj = this.module;
        Provider provider = this.factory;
        switch (this.id) {
            case 0:
                w1.d baseModule = (w1.d) obj;
                AdsWebViewProvider adsWebViewProvider = (AdsWebViewProvider) provider.get();
                baseModule.getClass();
                c1.u(adsWebViewProvider, "scope");
                return new AdsServiceHolder(adsWebViewProvider);
            case 1:
                app.network2.ServiceModule adLoaderBase = (app.network2.ServiceModule) obj;
                s0_2 retrofit = (s0_2) provider.get();
                adLoaderBase.getClass();
                c1.u(retrofit, "retrofit");
                // The object b returns for ConfigApi.class goes to c1.t and is then cast, so it
                // must implement ConfigApi or the cast throws ClassCastException.
                Object created = retrofit.b(ConfigApi.class);
                c1.t(created, "create(...)");
                return (ConfigApi) created;
            default:
                ContextModule contextModule = (ContextModule) obj;
                NetworkState errorHandler = (NetworkState) provider.get();
                contextModule.getClass();
                c1.u(errorHandler, "errorHandler");
                return new NetworkCheckInterceptor(errorHandler);
        }
    }
}
