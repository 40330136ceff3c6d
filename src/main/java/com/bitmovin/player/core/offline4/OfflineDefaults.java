/*
 * Holds process-wide defaults for the offline package: one coroutine scope provider, a default
 * OfflineConfig built with no arguments, and a service class slot.
 */
package com.bitmovin.player.core.offline4;

import com.bitmovin.player.api.offline.OfflineConfig;
import com.bitmovin.player.base.coroutines.ScopeProviderImpl;
import com.bitmovin.player.base.internal.util.ScopeProvider;

public abstract class OfflineDefaults {

    public static final ScopeProviderImpl scopeProvider;

    /**
     * Starts as null, and nothing in this class assigns it.
     */
    public static Class serviceClass;

    public static final OfflineConfig defaultConfig;

    static {
        ScopeProvider.Companion.getClass();
        scopeProvider = new ScopeProviderImpl();
        defaultConfig = new OfflineConfig();
    }
}
