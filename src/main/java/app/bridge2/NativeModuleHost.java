/*
 * Sets up shared native-module resources for React Native: two static thread pools, the static
 * React context that file reads use to reach assets and the content resolver, and one HTTP call
 * factory shared through a static field. Each construction points the factory's swappable cookie
 * jar at a fresh handler-backed jar, stores the given context for later static use and registers
 * an activity listener.
 */
package app.bridge2;

import android.util.SparseArray;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import cookies.CookieHandlerBridge;
import cookies.SwappableCookieJar;
import http.CallFactoryBuilder;
import http.HandlerCookieJar;
import http.OkHttpCallFactory;

public final class NativeModuleHost {
    public final OkHttpCallFactory imagePipeline;

    public static final ThreadPoolExecutor mainExecutor;
    public static final ThreadPoolExecutor backgroundExecutor;
    public static ReactApplicationContext reactContext;
    public static boolean initialized = false;
    public static final SparseArray callbacks = new SparseArray();

    static {
        // Each executor takes its work from its own queue
        LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<Runnable>();
        // The queue is unbounded, so ThreadPoolExecutor never grows past its core size: 5 threads
        // here and 2 for the background pool, with the maximum of 10 unused.
        mainExecutor = new ThreadPoolExecutor(5, 10, 5000, TimeUnit.MILLISECONDS, queue);
        queue = new LinkedBlockingQueue<Runnable>();
        backgroundExecutor = new ThreadPoolExecutor(2, 10, 5000, TimeUnit.MILLISECONDS, queue);
    }

    public NativeModuleHost(ReactApplicationContext reactContext) {
        // The call factory is built only once per process; later instances reuse it and only
        // replace the cookie jar delegate below.
        if (com.facebook.imagepipeline.nativecode.b_2.b == null) {
            CallFactoryBuilder clientBuilder = new CallFactoryBuilder();
            clientBuilder.setConnectTimeout(0L, TimeUnit.MILLISECONDS);
            clientBuilder.setReadTimeout(0L, TimeUnit.MILLISECONDS);
            clientBuilder.setWriteTimeout(0L, TimeUnit.MILLISECONDS);
            SwappableCookieJar dispatcher = new SwappableCookieJar();
            clientBuilder.cookieJar = dispatcher;
            OkHttpCallFactory poolFactory = new OkHttpCallFactory(clientBuilder);
            com.facebook.imagepipeline.nativecode.b_2.b = poolFactory;
        }
        this.imagePipeline = com.facebook.imagepipeline.nativecode.b_2.b;

        {
            CookieHandlerBridge config = new CookieHandlerBridge();
            HandlerCookieJar cookieJar = new HandlerCookieJar(config);
            ((SwappableCookieJar) this.imagePipeline.cookieJar).delegate = cookieJar;
        }

        // Update static
        NativeModuleHost.reactContext = reactContext;

        // Each construction registers another listener on the context.
        reactContext.addActivityEventListener(new PostButtonThemeAction());
    }
}
