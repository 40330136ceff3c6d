// Stand-in for Retrofit's Platform (package-private in Retrofit) under the invented name the code calls: the
// Android platform (Java 8 types, callbacks on the main thread).
package app.support;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class m0_2 {
    public static final m0_2 c = new m0_2(true);
    public final boolean a;

    public m0_2(boolean hasJava8Types) {
        this.a = hasJava8Types;
    }

    /** The default callback executor: posts to the main thread. */
    public Executor a() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}
