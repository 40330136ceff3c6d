/*
 * Checks the PNG cache behind getImageForFont, reached through the Bridge. The file name is the
 * base-32 hash of font:text:color plus an underscore, the size and @1x.png. The image is that size
 * in pixels on each side. A file already in the cache is returned without being drawn again.
 */
package app.textimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import com.cellit.cellitnews.wrgb.MainApplication;
import host.Bridge;
import java.io.File;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextImageCacheTest {

    @Test
    public void getImageForFontWritesASquarePngNamedByFontTextAndColor() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        String result = new Bridge(app).call("RNVectorIconsModule", "getImageForFont", new JSONArray("[\"sans-serif\",\"A\",14,-16777216]"));
        String name = Integer.toString("sans-serif:A:-16777216".hashCode(), 32) + "_14@1x.png";
        File file = new File(app.getCacheDir(), name);
        assertEquals("resolve file://" + file.getAbsolutePath(), result);
        Bitmap png = BitmapFactory.decodeFile(file.getAbsolutePath());
        assertEquals(14, png.getWidth());
        assertEquals(14, png.getHeight());
    }

    @Test
    public void anExistingFileIsReturnedWithoutRedrawing() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        File file = new File(app.getCacheDir(), Integer.toString("f:B:1".hashCode(), 32) + "_10@1x.png");
        file.getParentFile().mkdirs();
        // true here means the file did not exist yet, so the file checked below is the empty one
        // just made.
        assertTrue(file.createNewFile());
        assertEquals("file://" + file.getAbsolutePath(), TextImageCache.createTextImageUri("f", "B", 10, 1, new Bridge(app).context));
        // Length 0 shows the empty file was returned as found and not redrawn.
        assertEquals(0, file.length());
    }
}
