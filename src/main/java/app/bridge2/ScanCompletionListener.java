package app.bridge2;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.facebook.react.bridge.Callback;

/** The scan task's answer: each scanned file goes to the JS callback as (null, path, uri). */
public final class ScanCompletionListener implements MediaScannerConnection.OnScanCompletedListener {
    public final Callback callback;

    public ScanCompletionListener(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        callback.invoke(null, path, uri == null ? null : uri.toString());
    }
}
