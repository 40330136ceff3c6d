/*
 * Finds PlayerSource objects in a listener registry by comparing each one's getId() with a
 * requested id, in registry order. The ids come from the player store's playback state:
 * playbackSuppressed supplies the single id behind getSecondarySource and getPrimarySource, and
 * activeSourceId supplies the list behind getSources. The single-id lookups differ on a miss:
 * getSourceByUrl returns null, getSourceById throws.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.core.store.PlayerStore2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import collections.CollectionUtils;
import runtime.Intrinsics;

public final class DefaultSourceProvider implements SourceProvider {
    public final PlayerStore2 store;
    /**
     * Its getListeners() list is scanned on every lookup and nothing is cached, so results follow
     * the registry's current contents.
     */
    public final ListenerRegistry sourceRegistry;

    public DefaultSourceProvider(PlayerStore2 store, ListenerRegistry sourceRegistry) {
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(sourceRegistry, "sourceRegistry");
        this.store = store;
        this.sourceRegistry = sourceRegistry;
    }

    @Override // com.bitmovin.player.core.playback.SourceProvider
    public final PlayerSource getPrimarySource() {
        // Same lookup as getSecondarySource, but a miss becomes an IllegalStateException instead
        // of a null return.
        PlayerSource sourceByUrl = getSecondarySource();
        if (sourceByUrl != null) {
            return sourceByUrl;
        }
        throw new IllegalStateException("There is no active source");
    }

    @Override // com.bitmovin.player.core.playback.SourceProvider
    public final PlayerSource getSecondarySource() {
        return getSourceByUrl((String) this.store.getPlaybackState().playbackSuppressed.getValue());
    }

    @Override // com.bitmovin.player.core.playback.SourceProvider
    public final PlayerSource getSourceById(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Returns the first source whose id equals the argument, so if two sources share an id the
        // earlier one wins; with no match the loop ends in NoSuchElementException.
        Iterator<PlayerSource> it = ((List<PlayerSource>) this.sourceRegistry.getListeners()).iterator();
        while (true) {
            if (it.hasNext()) {
                PlayerSource next = it.next();
                String sourceId = next.getId();
                if (Intrinsics.areEqual(sourceId, id)) {
                    return next;
                }
            } else {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
    }

    @Override // com.bitmovin.player.core.playback.SourceProvider
    public final ArrayList getSources() {
        // The result has one entry per active id, in that order; a repeated id yields the same
        // source twice, and an id with no registered source makes getSourceById throw, aborting
        // the whole call.
        Iterable iterable = (Iterable) this.store.getPlaybackState().activeSourceId.getValue();
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        for (String it : (Iterable<String>) iterable) {
            arrayList.add(getSourceById(it));
        }
        return arrayList;
    }

    @Override // com.bitmovin.player.core.playback.SourceProvider
    public final PlayerSource getSourceByUrl(String id) {
        Object obj;
        Intrinsics.checkNotNullParameter(id, "id");
        // Same scan as getSourceById, but a miss leaves obj null and returns it.
        Iterator it = this.sourceRegistry.getListeners().iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (Intrinsics.areEqual(((PlayerSource) obj).getId(), id)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        return (PlayerSource) obj;
    }
}
