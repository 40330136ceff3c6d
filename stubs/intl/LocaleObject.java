// Stand-in for Hermes Intl's ILocaleObject (Hermes is not served): the platform locale and its Unicode extensions.
package intl;

import java.util.ArrayList;

public interface LocaleObject {
    Object getNativeLocale();

    void setUnicodeExtension(String key, ArrayList<String> values);
}
