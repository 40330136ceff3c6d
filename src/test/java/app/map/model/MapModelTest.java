package app.map.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapModelTest {

    @Test
    public void panoramaCameraNormalizesItsBearingAndSurvivesASafeParcel() {
        PanoramaCamera camera = new PanoramaCamera(30f, -90f);
        assertEquals(270f, camera.bearing, 0f);
        Parcel parcel = Parcel.obtain();
        camera.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(camera, PanoramaCamera.CREATOR.createFromParcel(parcel));
        assertThrows(IllegalArgumentException.class, () -> new PanoramaCamera(91f, 0f));
    }

    @Test
    public void capsAndPatternItemsCheckTheirValues() {
        assertThrows(IllegalArgumentException.class, () -> new CustomCap(new BitmapDescriptorWrapper(() -> null), 0f));
        assertEquals("[Gap: length=0.0]", new DashGap(-3f, 1).toString());
        assertEquals(2, new DashGap(1f, 1).itemType);
    }
}
