// Stand-in for Crashlytics' serialising key-value store under the invented name userdata.MapSnapshot (Firebase is not
// served): its owner metadata, whether it holds internal keys (variant), the map waiting to be written (marked: an
// AtomicMarkableReference of a metadata.KeyValueMap) and the queued write (queued).
package userdata;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class MapSnapshot {
    public final Object owner;
    public final boolean variant;
    public final Object marked;
    public final Object queued = new AtomicReference<Object>();

    public MapSnapshot(install.InstallationBuilder owner, boolean variant, metadata.KeyValueMap map) {
        this.owner = owner;
        this.variant = variant;
        this.marked = new AtomicMarkableReference<>(map, false);
    }
}
