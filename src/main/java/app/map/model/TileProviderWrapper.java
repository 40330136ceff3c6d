package app.map.model;

import android.os.RemoteException;
import com.google.android.gms.maps.model.RuntimeRemoteException;

/** The tile provider of overlay options read back from a parcel: asks the provider behind the options' binder. */
public final class TileProviderWrapper implements TileProvider {
    private final TileOverlayOptions options;

    public TileProviderWrapper(TileOverlayOptions options) {
        this.options = options;
    }

    @Override
    public Tile getTile(int x, int y, int zoom) {
        try {
            return options.tileProvider.getTile(x, y, zoom);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
