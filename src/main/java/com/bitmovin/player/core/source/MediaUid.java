/*
 * Wraps an opaque uid object in one of two value types, so that callers can tell playlist uids
 * from source uids. Factory.of chooses by type: an android.util.Pair becomes a PlaylistUid, and
 * anything else becomes a SourceUid. Each subclass accepts only its own class in equals, so a
 * PlaylistUid never equals a SourceUid, even when both wrap the same object.
 */
package com.bitmovin.player.core.source;

import ag.c1;

import android.util.Pair;

public abstract class MediaUid 
{
    public static final Factory factory = new Factory(0);

    /**
     * Called only by the nested subclasses; the int argument is ignored.
     */
    public MediaUid(int i) {
        this();
    }

    private MediaUid() {
    }
    
    public static final class Factory 
    {
        public Factory(int i) {
            this();
        }

        private Factory() {
        }

        /**
         * Example: a Pair of two ids yields PlaylistUid(pair), while a String id yields
         * SourceUid(id).
         */
        public static MediaUid of(Object obj) {
            c1.u(obj, "uid");
            if (obj instanceof Pair) {
                return new PlaylistUid(obj);
            }
            return new SourceUid(obj);
        }

    }

    public static final class PlaylistUid extends MediaUid {
        public final Object uid;

        public PlaylistUid(Object obj) {
            super(0);
            c1.u(obj, "uid");
            this.uid = obj;
        }

        @Override
        public boolean equals(Object that) {
            if (this == that) return true;
            if (!(that instanceof PlaylistUid)) return false;
            return c1.k((Object) this.uid, (Object) ((PlaylistUid) that).uid);
        }

        @Override
        public int hashCode() {
            // Hashes only the wrapped uid, so two wrappers of the same uid hash alike.
            return this.uid.hashCode();
        }

        @Override
        public String toString() {
            return "Playlist(uid=" + this.uid + ")";
        }
    }
    
    public static final class SourceUid extends MediaUid {
        public final Object uid;

        public SourceUid(Object obj) {
            super(0);
            c1.u(obj, "uid");
            this.uid = obj;
        }

        @Override
        public boolean equals(Object that) {
            if (this == that) return true;
            if (!(that instanceof SourceUid)) return false;
            return c1.k((Object) this.uid, (Object) ((SourceUid) that).uid);
        }

        @Override
        public int hashCode() {
            return this.uid.hashCode();
        }

        @Override
        public String toString() {
            return "Source(uid=" + this.uid + ")";
        }
    }
}
