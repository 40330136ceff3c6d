package app.textimage;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

/** JS module that draws an icon font glyph (or any text) into a PNG and gives its file URI. */
public class TextImageModule extends ReactContextBaseJavaModule {
    public TextImageModule(ReactApplicationContext context) {
        super(context);
    }

    @Override
    public String getName() {
        return "RNVectorIconsModule";
    }

    @ReactMethod
    public void getImageForFont(String fontFamily, String glyph, int fontSize, int color, Promise promise) {
        try {
            promise.resolve(TextImageCache.createTextImageUri(fontFamily, glyph, fontSize, color, getReactApplicationContext()));
        } catch (java.io.IOException e) {
            promise.reject("E_IMAGE", e.getMessage());
        }
    }
}
