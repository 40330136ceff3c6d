// Stand-in for Hermes Intl's locale object under the invented name the code calls (not served): resolve checks the tag, locale the result.
package collation;

import com.facebook.hermes.intl.JSRangeErrorException;

import java.util.Locale;

public final class CollatorLocale implements LocaleSource {
    public final String tag;
    public Locale locale;

    public CollatorLocale(String tag) {
        this.tag = tag;
    }

    public void resolve() throws JSRangeErrorException {
        Locale resolved = Locale.forLanguageTag(tag);
        if (resolved.getLanguage().isEmpty()) {
            throw new JSRangeErrorException("Invalid language tag: " + tag);
        }
        locale = resolved;
    }
}
