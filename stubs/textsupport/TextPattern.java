// Stand-in for Kotlin's Regex under the renamed name textsupport.TextPattern (findAll$default); hands on to kotlin.text.Regex.
package textsupport;

import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class TextPattern {
    public final Regex regex;

    public TextPattern(String pattern) {
        this.regex = new Regex(pattern);
    }

    public static Sequence<MatchResult> findAll(TextPattern pattern, CharSequence input) {
        return pattern.regex.findAll(input, 0);
    }
}
