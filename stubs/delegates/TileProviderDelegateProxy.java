// Stand-in for the Maps SDK's binder proxy of a remote tile provider (Play services are not served).
package delegates;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import app.map.model.Tile;

public final class TileProviderDelegateProxy extends DelegateProxy implements TileProviderDelegate {
    public TileProviderDelegateProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }

    @Override
    public Tile getTile(int x, int y, int zoom) throws RemoteException {
        Parcel data = J2();
        data.writeInt(x);
        data.writeInt(y);
        data.writeInt(zoom);
        Parcel reply = r0(data, GET_TILE);
        try {
            if (reply.readInt() == 0) return null;
            return new Tile(reply.readInt(), reply.readInt(), reply.createByteArray());
        } finally {
            reply.recycle();
        }
    }
}
