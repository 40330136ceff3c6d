// Stand-in for Play services measurement internals: a consent value (unset, denied, granted) under the name the code calls (not served): only the members the code calls.
package app.config;

public enum ConsentState {
    UNINITIALIZED, DENIED, GRANTED;

    /** "granted"/"denied" (as in a consent bundle), or a Boolean; anything else is unset. */
    public static ConsentState of(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value ? GRANTED : DENIED;
        }
        return "granted".equals(value) ? GRANTED : "denied".equals(value) ? DENIED : UNINITIALIZED;
    }
}
