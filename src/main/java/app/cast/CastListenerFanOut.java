/*
 * Relays each a(device, str, str2) call to every g_2 listener held in the cast manager's list g,
 * in list order and with the same arguments.
 */
package app.cast;

import com.bitmovin.player.casting.BitmovinCastManager;
import com.google.android.gms.cast.CastDevice;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import nc.g_2;

public final class CastListenerFanOut implements g_2 {
    public final BitmovinCastManager castManager;

    public CastListenerFanOut(BitmovinCastManager m) {
        this.castManager = m;
    }

    @Override
    public final void a(Object device, String str, String str2) {
        // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed during
        // the loop do not affect this pass.
        CopyOnWriteArrayList copyOnWriteArrayList = this.castManager.g;
        Iterator it = copyOnWriteArrayList.iterator();
        while (it.hasNext()) {
            ((g_2) it.next()).a(device, str, str2);
        }
    }
}
