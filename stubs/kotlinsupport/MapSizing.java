// Stand-in for Kotlin's MapsKt.mapCapacity under the renamed name kotlinsupport.MapSizing.
package kotlinsupport;

public final class MapSizing {
    private MapSizing() {
    }

    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
