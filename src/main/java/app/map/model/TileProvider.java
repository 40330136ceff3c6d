/*
 * Source of tiles addressed by three ints, with NO_TILE as one shared tile of -1 by -1 that has no
 * data.
 */
package app.map.model;

public interface TileProvider {

    public static final Tile NO_TILE = new Tile(-1, -1, null);

    public abstract Tile getTile(int i, int j, int k);

}
