// Stand-in for React Native's font manager (react-android is not served), under the name the code calls:
// a font from assets/fonts/<name>.ttf or .otf, else the system family of that name, cached by name and style.
package fonts;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import java.util.HashMap;
import java.util.Map;
import textstyle.FontStyleSpec;

public class TypefaceManager {
    public static TypefaceManager instance;
    private final Map<String, Typeface> cache = new HashMap<>();

    public Typeface loadTypeface(String fontName, FontStyleSpec spec, AssetManager assets) {
        String key = fontName + "/" + spec.style;
        Typeface cached = cache.get(key);
        if (cached != null) return cached;
        Typeface typeface = null;
        for (String ext : new String[] {".ttf", ".otf"}) {
            try {
                assets.open("fonts/" + fontName + ext).close();
                typeface = Typeface.createFromAsset(assets, "fonts/" + fontName + ext);
                break;
            } catch (Exception notThere) {
                // next extension
            }
        }
        if (typeface == null) typeface = Typeface.create(fontName, spec.style);
        cache.put(key, typeface);
        return typeface;
    }
}
