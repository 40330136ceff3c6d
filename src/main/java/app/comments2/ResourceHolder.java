/*
 * Keeps a SharedPreferencesProvider and a ResourceProvider. Both are handed to c1.u with their
 * parameter names, in that order, before either field is set.
 */
package app.comments2;

import ag.c1;

import storage.SharedPreferencesProvider;
import app.ui.ResourceProvider;

public final class ResourceHolder {
    public final ResourceProvider resourceProvider;
    public final SharedPreferencesProvider sharedPreferencesProvider;

    public ResourceHolder(SharedPreferencesProvider sharedPreferencesProvider, ResourceProvider resourceProvider) {
        c1.u(sharedPreferencesProvider, "sharedPreferencesProvider");
        c1.u(resourceProvider, "resourceProvider");
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.resourceProvider = resourceProvider;
    }
}
