/*
 * Carries the two credential flags sent to the cast receiver, with value equality over both.
 */
package com.bitmovin.player.casting.data.caf;

/**
 * The source options sent to the cast receiver in a media item's custom data: whether segment and
 * manifest requests carry credentials.
 */
public final class CafSourceOptions {
    public final boolean withCredentials;
    public final boolean manifestWithCredentials;

    public CafSourceOptions(boolean withCredentials, boolean manifestWithCredentials) {
        this.withCredentials = withCredentials;
        this.manifestWithCredentials = manifestWithCredentials;
    }

    @Override
    public boolean equals(Object other) {
        // Returns false for null as well, since instanceof is false for null. The same object
        // still compares equal without a separate identity check.
        if (!(other instanceof CafSourceOptions)) {
            return false;
        }
        CafSourceOptions o = (CafSourceOptions) other;
        return withCredentials == o.withCredentials && manifestWithCredentials == o.manifestWithCredentials;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so (true, false) hashes to
        // 1231*31 + 1237 = 39398.
        return Boolean.hashCode(withCredentials) * 31 + Boolean.hashCode(manifestWithCredentials);
    }

    @Override
    public String toString() {
        return "CafSourceOptions(withCredentials=" + withCredentials + ", manifestWithCredentials=" + manifestWithCredentials + ')';
    }
}
