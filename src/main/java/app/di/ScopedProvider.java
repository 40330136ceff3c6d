/*
 * Supplies one of six objects from a ProviderMapBuilder, chosen by the id fixed at construction,
 * using the builder's context in x where needed. Ids 0, 1, 2 and 4 build a new object on each
 * call. Id 3 returns the single stored CommentCameraRegistry, and any other id initialises a
 * SharedPreferencesManager through its Companion.
 */
package app.di;

import android.content.Context;
import android.content.ContextWrapper;

import app.ads3.CommentCameraRegistry;
import accessory.AccessoryViewManager;
import landazo.core.preferences.SharedPreferencesManager;
import config.AdditionalConfigurationProvider;
import app.support.MiscHelpers;
import app.ui.CompactNumberFormatter;
import app.ui.ResourceProvider;

public final class ScopedProvider implements eo.c {
    public final int id;
    public final ProviderMapBuilder module;

    public ScopedProvider(ProviderMapBuilder providerMapBuilder, int i7) {
        this.id = i7;
        this.module = providerMapBuilder;
    }

    public static SharedPreferencesManager createSharedPreferences(ProviderMapBuilder providerMapBuilder) {
        return SharedPreferencesManager.Companion.init((Context) providerMapBuilder.x);
    }

    @Override
    public final Object get() {
        ProviderMapBuilder providerMapBuilder = this.module;
        int i7 = this.id;
        switch (i7) {
            case 0:
                providerMapBuilder.getClass();
                return new AccessoryViewManager();
            case 1:
                providerMapBuilder.getClass();
                return new AdditionalConfigurationProvider();
            case 2:
                // There is no getClass call here; a null module fails instead when x is read.
                return new CompactNumberFormatter((Context) providerMapBuilder.x);
            case 3:
                providerMapBuilder.getClass();
                MiscHelpers miscHelpers = CommentCameraRegistry.mutex;
                // This ResourceProvider is built on every call, outside the lock, and is used only
                // when no registry exists yet.
                ResourceProvider resourceProvider = new ResourceProvider(new ContextWrapper((Context) providerMapBuilder.x));
                CommentCameraRegistry commentCameraRegistry;
                // The null check and the assignment both run while holding
                // CommentCameraRegistry.mutex, so two threads entering this case at once create at
                // most one registry.
                synchronized (miscHelpers) {
                    commentCameraRegistry = CommentCameraRegistry.instance;
                    if (commentCameraRegistry == null) {
                        commentCameraRegistry = new CommentCameraRegistry(resourceProvider);
                        CommentCameraRegistry.instance = commentCameraRegistry;
                    }
                }
                return commentCameraRegistry;
            case 4:
                providerMapBuilder.getClass();
                return new ResourceProvider(new ContextWrapper((Context) providerMapBuilder.x));
            // Any id outside 0 to 4 lands here.
            default:
                return createSharedPreferences(providerMapBuilder);
        }
    }
}
