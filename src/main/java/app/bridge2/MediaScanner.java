package app.bridge2;

import com.facebook.react.bridge.ReactApplicationContext;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The file module's path checks and opening for the copy and scan tasks: a bundle-assets:// path is read from the
 * app's assets, any other from the file system.
 */
public final class MediaScanner {
    private static final String ASSETS = "bundle-assets://";
    public final ReactApplicationContext context;

    public MediaScanner(ReactApplicationContext context) {
        this.context = context;
        NativeModuleHost.reactContext = context;
    }

    public static boolean exists(String path) throws IOException {
        if (path.startsWith(ASSETS)) {
            try (InputStream ignored = openInput(path)) {
                return true;
            } catch (IOException e) {
                return false;
            }
        }
        return new File(path).exists();
    }

    public static InputStream openInput(String path) throws IOException {
        if (path.startsWith(ASSETS)) {
            return NativeModuleHost.reactContext.getAssets().open(path.substring(ASSETS.length()));
        }
        return new FileInputStream(path);
    }
}
