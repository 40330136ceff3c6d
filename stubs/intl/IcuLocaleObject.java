// Stand-in for Hermes Intl's LocaleObjectICU (Hermes is not served): an ICU ULocale built from a language tag; extensions
// set later are applied when the locale is next read.
package intl;

import android.icu.util.ULocale;
import java.util.ArrayList;

public class IcuLocaleObject implements LocaleObject {
    public ULocale locale;
    private final ULocale.Builder builder;

    public IcuLocaleObject(String languageTag) {
        locale = ULocale.forLanguageTag(languageTag);
        builder = new ULocale.Builder().setLocale(locale);
    }

    public void ensureParsed() {
        locale = builder.build();
    }

    @Override
    public Object getNativeLocale() {
        ensureParsed();
        return locale;
    }

    @Override
    public void setUnicodeExtension(String key, ArrayList<String> values) {
        builder.setUnicodeLocaleKeyword(key, String.join("-", values));
    }
}
