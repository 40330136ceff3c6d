package imageload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import androidx.fragment.app.FragmentActivity;
import app.live.indicator.BadgeParams;
import app.live.indicator.LabelState;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import javax.imageio.ImageIO;
import landaZo.core.view.CommentLabel;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A comment label's icon goes through the image loader: fetch, decode, memory and disk cache, request lifecycle. */
@RunWith(RobolectricTestRunner.class)
public class CommentImageLoadingTest {
    private final MockWebServer server = new MockWebServer();
    private ActivityController<FragmentActivity> activity;

    @Before
    public void setUp() throws Exception {
        BufferedImage png = new BufferedImage(40, 20, BufferedImage.TYPE_INT_ARGB);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(png, "png", out);
        for (int i = 0; i < 3; i++) server.enqueue(new MockResponse().setBody(new Buffer().write(out.toByteArray())));
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private ImageView bind(String path) {
        CommentLabel label = new CommentLabel(activity.get());
        label.bind(new BadgeParams("l1", 0xffcc0000, "Sports", server.url(path).toString()), LabelState.READING);
        return label.icon;
    }

    private static boolean awaitImage(ImageView view) throws InterruptedException {
        for (int i = 0; i < 250 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return view.getDrawable() instanceof BitmapDrawable;
    }

    @Test
    public void aLabelIconIsFetchedOnceThenServedFromTheCaches() throws Exception {
        ImageView icon = bind("/badge.png");
        assertTrue(awaitImage(icon));
        assertEquals(40, ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth());
        assertTrue(awaitImage(bind("/badge.png")));
        com.bumptech.glide.b_2.b(activity.get()).clearMemory();
        assertTrue(awaitImage(bind("/badge.png")));
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void aStoppedScreenHoldsItsRequestsUntilItStartsAgain() throws Exception {
        activity.pause().stop();
        ImageView icon = bind("/held.png");
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, server.getRequestCount());
        activity.start();
        assertTrue(awaitImage(icon));
        activity.pause().stop().destroy();
        ImageView dropped = bind("/dropped.png");
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, server.getRequestCount());
    }
}
