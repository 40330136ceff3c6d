// Stand-in for Kotlin's MatchResult (renamed dp.e_2; a = groupValues, absent groups as empty text).
package dp;

import kotlin.text.MatchResult;

public final class e_2 {
    private final MatchResult match;

    e_2(MatchResult match) {
        this.match = match;
    }

    public Object a() {
        return new ko.c0_2(match.getGroupValues());
    }
}
