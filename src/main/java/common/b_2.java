package common;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/**
 * Turns one attribute match of the HLS attribute-list pattern into its (name, value) pair, a quoted value
 * without its quotes (AttributeParser).
 */
public final class b_2 implements Function1<MatchResult, Pair<String, String>> {
    public static final b_2 x = new b_2();

    private b_2() {
    }

    @Override
    public Pair<String, String> invoke(MatchResult match) {
        String value = match.getGroupValues().get(2);
        return new Pair<>(match.getGroupValues().get(1), kotlin.text.StringsKt.removeSurrounding(value, "\""));
    }
}
