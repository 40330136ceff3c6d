// Stand-in for Kotlin's Regex under the renamed name text.TextPattern (match = find at the start of input).
package text;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class TextPattern {
    private final Regex regex;

    public TextPattern(String pattern) {
        this.regex = new Regex(pattern);
    }

    /** Regex.replace(input, replacement), under the renamed argument order (replacement first). */
    public String replace(String replacement, CharSequence input) {
        return regex.replace(input, replacement);
    }

    public TextMatch match(CharSequence input) {
        MatchResult result = regex.find(input, 0);
        return result == null ? null : new TextMatch(result);
    }
}
