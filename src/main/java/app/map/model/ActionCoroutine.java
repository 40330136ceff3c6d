/*
 * Exposes a TileProvider as a binder: attachInterface registers this object under DESCRIPTOR for
 * in-process lookups, while remote calls reach onTransact, which reads x, y and zoom in that order
 * and writes the tile back.
 */
package app.map.model;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import delegates.TileProviderDelegate;

/** A tile overlay's TileProvider as the map reaches it across a binder (TileOverlayOptions.setTileProvider). */
public final class ActionCoroutine extends Binder implements TileProviderDelegate {
    private final TileProvider provider;

    public ActionCoroutine(TileProvider provider) {
        this.provider = provider;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public Tile getTile(int x, int y, int zoom) {
        return provider.getTile(x, y, zoom);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code != GET_TILE) return false;
        data.enforceInterface(DESCRIPTOR);
        Tile tile = getTile(data.readInt(), data.readInt(), data.readInt());
        reply.writeNoException();
        // A leading int marks presence: 0 means no tile, 1 is followed by width, height and the
        // data bytes, so a reader checks it first.
        if (tile == null) {
            reply.writeInt(0);
        } else {
            reply.writeInt(1);
            reply.writeInt(tile.width);
            reply.writeInt(tile.height);
            reply.writeByteArray(tile.data);
        }
        return true;
    }
}
