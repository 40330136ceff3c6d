/*
 * Builds two NativeModuleHost instances on one ReactApplicationContext and checks what they share.
 * The image pipeline object is reused, the second host puts a new delegate into its
 * SwappableCookieJar, and the static reactContext holds the context.
 */
package app.bridge2;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.facebook.react.bridge.ReactApplicationContext;
import cookies.SwappableCookieJar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NativeModuleHostTest {

    @Test
    public void laterHostsReuseTheCallFactoryAndReplaceItsCookieDelegate() {
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        NativeModuleHost first = new NativeModuleHost(context);
        // The first delegate is kept so it can be compared by identity after the second host is
        // made.
        Object firstJar = ((SwappableCookieJar) first.imagePipeline.cookieJar).delegate;
        NativeModuleHost second = new NativeModuleHost(context);
        assertSame(first.imagePipeline, second.imagePipeline);
        assertNotSame(firstJar, ((SwappableCookieJar) second.imagePipeline.cookieJar).delegate);
        assertSame(context, NativeModuleHost.reactContext);
    }
}
