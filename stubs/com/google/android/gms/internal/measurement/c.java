// Stand-in for Play services measurement internals: the EES event state (original, current, created) under the name the code calls (not served): only the members the code calls.
package com.google.android.gms.internal.measurement;

public class c {
    public Object y;
    public Object X;
    public Object Y = new java.util.ArrayList<>();
    /** Where DisplayAdapter makes it: the in-app display listener's request, app state and dismiss callback. */
    public Object[] display;

    /** Where app.session.AppIdResolver makes it: a cache of entries by key (p), kept by the given clock. */
    public Object clock;
    private final java.util.Map<String, Object> entries = new java.util.LinkedHashMap<>();

    public c() {
    }

    public c(Object clock) {
        this.clock = clock;
    }

    /**
     * Where app.sync.TokenRepository makes it (Airship's channel auth API client, the config in clock): a channel's auth
     * token and its expiry time. Airship's server can't be had here, so the request fails.
     */
    public kotlin.Pair<String, Long> fetchToken(String channelId) throws com.urbanairship.http.RequestException {
        throw new com.urbanairship.http.RequestException("Unable to fetch auth token for channel " + channelId + ": no Airship server");
    }

    public java.util.Map<String, Object> p() {
        return entries;
    }

    public c(Object request, Object appState, Object onDismiss) {
        this.display = new Object[] {request, appState, onDismiss};
    }
}
