// Stand-in for the IMA SDK internals: the loader's request executor under the name the code calls (not served): it runs tasks on the main looper, where the SDK delivers its events.
package com.google.ads.interactivemedia.v3.internal;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public class zztb implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
