/*
 * Supplies one of four objects, chosen by the id fixed at construction, with module cast to the
 * type that case expects. Id 0 builds an AdValueHolder from the module's context, id 1 a
 * LogoutStateHolder and id 2 a DispatcherProvider2. Any other id returns the shared
 * ChatSessionObserver from ServiceHub.
 */
package app.di;

import android.content.Context;

import app.ads3.ChatSessionObserver;
import app.cache.ServiceHub;
import ads.AdValueHolder;
import providers.ProvidersModule;
import app.cache2.LogoutStateHolder;
import dispatchers.DispatcherProvider2;
import app.support.MiscHelpers;

public final class ModuleProvider implements eo.c {
    public final int id;
    public final Object module;

    public ModuleProvider(Object obj, int i7) {
        this.id = i7;
        this.module = obj;
    }

    @Override
    public final Object get() {
        Object obj = this.module;
        switch (this.id) {
            case 0:
                w1.d baseModule = (w1.d) obj;
                return new AdValueHolder((Context) baseModule.x);
            case 1:
                ((ProvidersModule) obj).getClass();
                return new LogoutStateHolder();
            case 2:
                ((MiscHelpers) obj).getClass();
                return new DispatcherProvider2();
            default:
                ((ProvidersModule) obj).getClass();
                kotlin.Lazy lazyValue = ChatSessionObserver.logger;
                ChatSessionObserver sharedInstance = ServiceHub.getSharedInstance();
                // Rather than returning null, get throws NullPointerException while ServiceHub has
                // no shared instance.
                if (sharedInstance != null) {
                    return sharedInstance;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
