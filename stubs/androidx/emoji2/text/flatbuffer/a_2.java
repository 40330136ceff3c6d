// Stand-in for the merged helper the code calls as androidx.emoji2.text.flatbuffer.a_2 (not part of emoji2):
// only the called members, each doing what Kotlin's inlined code it stands for did.
package androidx.emoji2.text.flatbuffer;

import java.util.Locale;

public final class a_2 {
    private a_2() {
    }

    /** Kotlin's String.lowercase(locale), with its inlined null checks' messages. */
    public static String y(Locale locale, String localeName, String text, Locale lowerLocale, String message) {
        return text.toLowerCase(lowerLocale);
    }

    /** One step of a Kotlin data class's hashCode: (accumulated + text.hashCode()) * multiplier. */
    public static int h(String text, int accumulated, int multiplier) {
        return (accumulated + text.hashCode()) * multiplier;
    }
}
