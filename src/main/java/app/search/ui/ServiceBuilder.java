/*
 * Collects settings for a service object and assembles them in build(). build() checks that a base
 * URL is set, fills in a default call factory and executor when none were given, and puts together
 * adapter and converter factory lists around the platform's defaults. The result is an s0_2.
 * setBaseUrl parses and checks the URL before storing it. Fields are typed loosely, and build
 * casts them back, so the object each field holds must match the cast it meets there.
 */
package app.search.ui;

import app.ui.ProfileKind;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Executor;

import landaZo.common.options.theme.LandaZoThemeMode;

import app.support.a_2;
import app.support.b_2;
import app.support.d;
import app.support.i_2;
import app.support.m0_2;
import app.support.o_2;
import app.support.s0_2;
import app.support.z_2;

import wp.a0_2;
import wp.j0;
import wp.j_2;

public final class ServiceBuilder {
    public Object baseUrl;
    public Serializable converterFactories;
    public boolean validateEagerly;

    public final Object platform;
    public Object callFactory;
    public Serializable adapterFactories;
    public LandaZoThemeMode callbackExecutor;

    public ServiceBuilder(m0_2 platform) {
        this.converterFactories = new ArrayList();
        this.adapterFactories = new ArrayList();
        this.platform = platform;
    }

    /**
     * Selector 1 gives the setup build() reads: platform m0_2.c and two empty factory lists. Any
     * other value instead fills platform, callFactory and baseUrl with empty LinkedHashSets, sets
     * validateEagerly to true and leaves the factory lists unset.
     */
    public ServiceBuilder(int selector) {
        if (selector != 1) {
            this.platform = new LinkedHashSet();
            this.callFactory = new LinkedHashSet();
            this.baseUrl = new LinkedHashSet();
            this.validateEagerly = true;
            this.callbackExecutor = null;
        } else {
            this.platform = m0_2.c;
            this.converterFactories = new ArrayList();
            this.adapterFactories = new ArrayList();
        }
    }

    /**
     * Stores the four arguments in the base URL, call factory, converter and executor fields,
     * fixes platform to ProfileKind.PROFILE, and leaves the adapter list null.
     */
    public ServiceBuilder(String configPath, String defaultValue, String host, LandaZoThemeMode modeName) {
        this.platform = ProfileKind.PROFILE;
        this.callFactory = configPath;
        this.baseUrl = defaultValue;
        this.converterFactories = host;
        this.adapterFactories = null;
        this.callbackExecutor = modeName;
        this.validateEagerly = false;
    }

    public final void setBaseUrl(String baseUrl) {
        a0_2 parsed = a_2.O(baseUrl);
        List pathSegments = parsed.f;
        // The last entry of parsed.f must be the empty string, which the message ties to a
        // trailing slash. An empty segment list would throw from get(-1) before this check.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + parsed);
        }
        this.baseUrl = parsed;
    }

    public final s0_2 build() {
        // Validate base URL
        a0_2 baseUrl = (a0_2) this.baseUrl;
        if (baseUrl == null) {
            throw new IllegalStateException("Base URL required.");
        }

        // Create call factory (default if not set)
        j_2 callFactory = (j_2) this.callFactory;
        if (callFactory == null) {
            // A fresh j0 is used only when no call factory was set.
            callFactory = new j0();
        }

        // Create callback executor (use platform default if not set)
        Executor executor = (Executor) (Object) this.callbackExecutor;
        if (executor == null) {
            // With no executor set, the platform's a() supplies one.
            executor = ((m0_2) this.platform).a();
        }

        // Build adapter factories list
        ArrayList adapterFactories = new ArrayList((List) this.adapterFactories);
        m0_2 platform = (m0_2) this.platform;
        if (platform == null) {
            // Throwing null raises a NullPointerException when no platform is present.
            throw null;
        }
        o_2 executorAdapterFactory = new o_2(executor);
        // The defaults go after the caller's adapter factories, so the caller's ones come first.
        // When platform.a is true, i_2.a is added ahead of the executor factory.
        List defaultAdapters = platform.a
            ? Arrays.asList(new d[]{ i_2.a, executorAdapterFactory })
            : Collections.singletonList(executorAdapterFactory);
        adapterFactories.addAll(defaultAdapters);

        // Build converter factories list
        ArrayList converterFactories = new ArrayList(
            1 + ((List) this.converterFactories).size() + (platform.a ? 1 : 0)
        );
        converterFactories.add(new b_2());
        converterFactories.addAll((List) this.converterFactories);
        converterFactories.addAll(
            platform.a ? Collections.singletonList(z_2.a) : Collections.emptyList()
        );

        // Both lists are wrapped as unmodifiable before they are handed to s0_2.
        return new s0_2(
            callFactory,
            baseUrl,
            Collections.unmodifiableList(converterFactories),
            Collections.unmodifiableList(adapterFactories),
            executor,
            this.validateEagerly
        );
    }
}
