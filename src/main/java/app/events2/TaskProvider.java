package app.events2;

import android.util.DisplayMetrics;

import com.bitmovin.player.core.sources.ContextServiceProvider;
import com.bitmovin.player.core.sources.Resolution;

import kotlin.Unit;

/**
 * The code's merged no-argument lambda class: (owner, kind).
 * Kind 5 is the hook a PeriodRegistry gives each of its periods, run before a continue-loading request
 * is passed on: the registry's source listener hears it (onReleased, the one listener call with no other caller: the
 * source's buffer level update); kind 7 is the lazy display resolution
 * of a ContextServiceProvider (the owner), read from its context's display metrics.
 * Kind 3 (named q0_2 by AudioTrackIdStorageImpl, its owner): the id of the next track group stored, from the
 * owner's counter.
 */
public final class TaskProvider implements vo.a_2<Object> {
    public final Object owner;
    public final int kind;

    public TaskProvider(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 6) {
            // Kind 6: the lazy download cache of an OfflineLicenseUpdater (the owner): its content's cache, as the
            // download controller opens it.
            com.bitmovin.player.core.offline4.OfflineLicenseUpdater updater = (com.bitmovin.player.core.offline4.OfflineLicenseUpdater) owner;
            return com.bitmovin.player.core.offline3.SimpleCacheProvider.INSTANCE.getCache(updater.context, com.bitmovin.player.core.offline2.OfflineContentFiles.getDataFile(updater.offlineContent));
        }
        if (kind == 7) {
            DisplayMetrics metrics = ((ContextServiceProvider) owner).context.getResources().getDisplayMetrics();
            return new Resolution(metrics.widthPixels, metrics.heightPixels);
        }
        if (kind == 5) {
            ((com.bitmovin.player.core.source.PeriodRegistry) owner).mediaSourceListener.onReleased();
        }
        if (kind == 3) {
            com.bitmovin.player.core.ads.breaks.AudioTrackIdStorageImpl storage = (com.bitmovin.player.core.ads.breaks.AudioTrackIdStorageImpl) owner;
            return String.valueOf(storage.idCounter++);
        }
        return Unit.INSTANCE;
    }
}
