/*
 * Forwards each B callback of the cast session listener to the cast manager's a(), casting the
 * session to e_2 and ignoring the string argument.
 */
package app.cast;

import com.bitmovin.player.casting.BitmovinCastManager;
import com.bitmovin.player.core.cast.CastSessionListenerBase;

import oc.e_2;
import oc.h_2;

public final class CastEventHandler extends CastSessionListenerBase {
    public final BitmovinCastManager castManager;

    public CastEventHandler(BitmovinCastManager m) {
        this.castManager = m;
    }

    @Override
    public final void B(h_2 sessionInterface, String str) {
        this.castManager.a((e_2) sessionInterface);
    }
}
