// Stand-in for Kotlin's MatchResult under the renamed name text.TextMatch.
package text;

import java.util.List;
import kotlin.text.MatchResult;

public final class TextMatch {
    private final MatchResult result;

    TextMatch(MatchResult result) {
        this.result = result;
    }

    public List<String> groupValues() {
        return result.getGroupValues();
    }
}
