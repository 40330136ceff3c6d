package app.bridge2;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;

/**
 * The React Native file module: JS reads and writes files through the file tasks of MultiTaskRunnable
 * (kind 0 read, kind 1 write), run on the shared executor of NativeModuleHost.
 */
public final class FileSystemModule extends ReactContextBaseJavaModule {
    private final NativeModuleHost host;

    public FileSystemModule(ReactApplicationContext reactContext) {
        super(reactContext);
        host = new NativeModuleHost(reactContext);
    }

    @Override
    public String getName() {
        return "ReactNativeBlobUtil";
    }

    /** Reads a file as utf8, ascii (byte numbers) or base64; transformFile asks for the file transformer. */
    @ReactMethod
    public void readFile(String path, String encoding, boolean transformFile, Promise promise) {
        NativeModuleHost.mainExecutor.execute(new MultiTaskRunnable(host, path, encoding, transformFile, promise, 0));
    }

    /** Writes the bytes of data (numbers) to the file, appending or truncating; resolves with the count. */
    @ReactMethod
    public void writeFileArray(String path, ReadableArray data, boolean append, Promise promise) {
        NativeModuleHost.mainExecutor.execute(new MultiTaskRunnable(host, path, data, append, promise, 1));
    }
}
