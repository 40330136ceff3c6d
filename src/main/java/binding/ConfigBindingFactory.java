package binding;

import javax.inject.Provider;

import app.cache2.AbTestCache;
import app.cache2.AdConfigCache;
import app.cache2.ConfigLoader;
import app.cache2.UserCache;
import conversation.realtime.ConversationStore;
import providers.ProvidersModule;
import storage.SharedPreferencesProvider;

/**
 * The local data sources of the SDK's graph (one factory class, kind picks the binding): 0 the A/B groups' cache,
 * 1 the ad config's cache, 2 a conversation store (it takes nothing: the provider is not read), 3 the config's
 * cache, any other the signed-in user's cache; all but 2 over the stored settings the provider gives.
 */
public final class ConfigBindingFactory implements eo.c {
    public final ProvidersModule module;
    public final Provider provider;
    public final int kind;

    public ConfigBindingFactory(ProvidersModule module, Provider provider, int kind) {
        this.module = module;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 2) return new ConversationStore();
        SharedPreferencesProvider store = (SharedPreferencesProvider) provider.get();
        switch (kind) {
            case 0: return new AbTestCache(store);
            case 1: return new AdConfigCache(store);
            case 3: return new ConfigLoader(store);
            default: return new UserCache(store);
        }
    }
}
