// Stand-in for Kotlin's Regex (renamed dp.g_2; a = find(input, startIndex)); hands on to kotlin.text.Regex.
package dp;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class g_2 {
    private final Regex regex;

    public g_2(String pattern) {
        this.regex = new Regex(pattern);
    }

    public Object a(CharSequence input, int startIndex) {
        MatchResult match = regex.find(input, startIndex);
        return match == null ? null : new e_2(match);
    }
}
