/*
 * Tags where an exception arose: HTTP or native code.
 */
package landaZo.core.domain.appenum.analytics;

import com.bumptech.glide.c;

import java.util.Locale;

import androidx.emoji2.text.flatbuffer.a_2;

import kotlin.enums.EnumEntries;

public enum ExceptionSource {
    HTTP,
    NATIVE;

    private static final EnumEntries ENTRIES = c.D(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    @Override
    public String toString() {
        // The text is built by a_2.y from the constant name, with Locale.ENGLISH passed explicitly
        // instead of the device default.
        String strName = name();
        Locale locale = Locale.ENGLISH;
        return a_2.y(locale, "ENGLISH", strName, locale, "this as java.lang.String).toLowerCase(locale)");
    }
}
