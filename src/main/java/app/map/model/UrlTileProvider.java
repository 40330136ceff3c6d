/*
 * Tile provider that fetches each tile's bytes from a URL chosen by the subclass, labelling them
 * with the fixed width and height given at construction. getTile asks getTileUrl for the address,
 * reads the whole response into memory and wraps it in a Tile.
 */
package app.map.model;

import util.Preconditions2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public abstract class UrlTileProvider implements TileProvider {

    public final int tileWidth;
    public final int tileHeight;

    public UrlTileProvider(int i, int j) {
        tileWidth = i;
        tileHeight = j;
    }

    public abstract URL getTileUrl(int i, int j, int k);

    public final Tile getTile(int i, int j, int k) {
        URL url = getTileUrl(i, j, k);
        // A missing URL yields NO_TILE, which callers can tell apart from the null returned when
        // reading fails.
        if (url == null) {
            return TileProvider.NO_TILE;
        }
        // Stays null when reading the tile fails.
        Tile tile = null;
        try {
            int l = tileWidth;
            int i1 = tileHeight;
            InputStream inputstream = url.openConnection().getInputStream();
            try {
                ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
                Preconditions2.t(inputstream, "from must not be null.");
                // The response is read in 4096-byte chunks, and each write copies only the j1
                // bytes just read, so a short last chunk adds no stale bytes.
                byte abyte0[] = new byte[0x1000];
                int j1;
                while ((j1 = inputstream.read(abyte0)) != -1) {
                    bytearrayoutputstream.write(abyte0, 0, j1);
                }
                byte abyte1[] = bytearrayoutputstream.toByteArray();
                return new Tile(l, i1, abyte1);
            } finally {
                // The stream is closed after both success and a read error; a failing close is
                // ignored and does not change the result.
                try {
                    inputstream.close();
                } catch (IOException closeexception) {
                }
            }
        } catch (IOException ioexception) {
        }
        return tile;
    }
}
