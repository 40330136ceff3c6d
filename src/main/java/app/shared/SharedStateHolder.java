/*
 * Exposes one SharedState, created when the interface is initialized, as a constant shared by
 * every implementer and caller.
 */
package app.shared;

import app.cache.SharedState;

public interface SharedStateHolder {
    public static final SharedState shared = new SharedState();
}
