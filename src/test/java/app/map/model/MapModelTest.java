/*
 * Exercises map model types. PanoramaCamera is checked for bearing wrapping, its parcel round trip
 * and its argument check. CustomCap and DashGap are checked for how they treat their values.
 * Overlay and flag handles compare by the MapObject they wrap and pass hide, show, z-index and
 * visibility changes to it. TileOverlayOptions is checked for a tile provider reached through its
 * binder.
 */
package app.map.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;
import delegates.FlagDelegateProxy;
import delegates.MapObject;
import delegates.OverlayDelegateProxy;
import delegates.TileProviderDelegateProxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapModelTest {

    @Test
    public void panoramaCameraNormalizesItsBearingAndSurvivesASafeParcel() {
        PanoramaCamera camera = new PanoramaCamera(30f, -90f);
        // A bearing of -90 comes back as -90 + 360 = 270.
        assertEquals(270f, camera.bearing, 0f);
        Parcel parcel = Parcel.obtain();
        camera.writeToParcel(parcel, 0);
        // Rewinds the parcel to its start so createFromParcel reads from the first value written.
        parcel.setDataPosition(0);
        assertEquals(camera, PanoramaCamera.CREATOR.createFromParcel(parcel));
        // A first argument of 91 is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new PanoramaCamera(91f, 0f));
    }

    @Test
    public void capsAndPatternItemsCheckTheirValues() {
        // Passing 0f as the float argument makes the CustomCap constructor throw; the descriptor
        // here yields null.
        assertThrows(IllegalArgumentException.class, () -> new CustomCap(new BitmapDescriptorWrapper(() -> null), 0f));
        // toString reports the -3 length given to the constructor as 0.0.
        assertEquals("[Gap: length=0.0]", new DashGap(-3f, 1).toString());
        // With 1 passed as the int argument, itemType reads 2, so the field is not that argument
        // as given.
        assertEquals(2, new DashGap(1f, 1).itemType);
    }

    @Test
    public void mapObjectHandlesAskTheMapForIdentityAndSendItTheirChanges() {
        MapObject overlay = new MapObject(2);
        RemoteOverlayHandle handle = new RemoteOverlayHandle(new OverlayDelegateProxy(overlay));
        // Two handles over proxies of the same MapObject are equal with equal hash codes. A
        // different MapObject built with the same argument 2 is not equal, so equality does not
        // follow that argument alone.
        assertEquals(handle, new RemoteOverlayHandle(new OverlayDelegateProxy(overlay)));
        assertEquals(handle.hashCode(), new RemoteOverlayHandle(new OverlayDelegateProxy(overlay)).hashCode());
        assertNotEquals(handle, new RemoteOverlayHandle(new OverlayDelegateProxy(new MapObject(2))));
        handle.hide();
        handle.setZIndex(3f);
        // hide and setZIndex on the handle change the MapObject itself: visible becomes false and
        // zIndex becomes 3; show then sets visible back to true.
        assertFalse(overlay.visible);
        assertEquals(3f, overlay.zIndex, 0f);
        handle.show();
        assertTrue(overlay.visible);
        MapObject flag = new MapObject(0);
        new RemoteFlagHandle(new FlagDelegateProxy(flag)).setVisible(false);
        assertFalse(flag.visible);
    }

    @Test
    public void aTileOverlaysProviderAnswersTheMapAcrossABinder() throws Exception {
        TileOverlayOptions options = new TileOverlayOptions();
        // A null provider is refused with NullPointerException.
        assertThrows(NullPointerException.class, () -> options.setTileProvider(null));
        options.setTileProvider((x, y, zoom) -> new Tile(256, 256, new byte[]{(byte) zoom}));
        // The lambda puts zoom into the tile's first byte, so 7 read back shows the call crossed
        // the binder and TileProviderDelegateProxy with its arguments intact.
        assertEquals(7, new TileProviderDelegateProxy(options.tileProvider.asBinder()).getTile(1, 2, 7).data[0]);
        TileOverlayOptions readBack = new TileOverlayOptions(options.tileProvider.asBinder(), false, 0.5f, true, 2f);
        // Options rebuilt from the same binder give back the very same tileProvider object, not a
        // new wrapper around it.
        assertSame(options.tileProvider, readBack.tileProvider);
    }
}
