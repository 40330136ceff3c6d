/*
 * put2 wraps a Provider in g_2 and stores it under its class in x, which must be a LinkedHashMap;
 * a repeated class replaces the earlier entry.
 */
package app.di;

import ag.c1;

import android.content.Context;

import eo.g_2;

import java.util.LinkedHashMap;

import javax.inject.Provider;

import mf.f_2;

import mh.e_2;

public final class ProviderMapBuilder extends w1.d {
    public ProviderMapBuilder(Context context) {
        super(context);
        c1.u(context, "context");
    }

    public void put2(Class cls, Provider provider) {
        provider.getClass();
        g_2 wrappedProvider = new g_2(provider);
        ((LinkedHashMap) this.x).put(cls, wrappedProvider);
    }

    public ProviderMapBuilder() {
        super((w1.c) null);
    }

    public ProviderMapBuilder(int i7) {
        // An i7 of 1 passes e_2(16) to the superclass; any other value passes f_2(16).
        super(i7 != 1 ? new f_2(16) : new e_2(16));
    }
}
