// Stand-in for the Maps SDK's remote tile provider interface (Play services are not served): the map asks it for tiles.
package delegates;

import android.os.IInterface;
import android.os.RemoteException;
import app.map.model.Tile;

public interface TileProviderDelegate extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.maps.model.internal.ITileProviderDelegate";
    int GET_TILE = 1;

    Tile getTile(int x, int y, int zoom) throws RemoteException;
}
