// Stand-in for the lambda "it.groupValues[1]" under the renamed name matchsupport.MatchValueMapper.
package matchsupport;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class MatchValueMapper implements Function1<Object, Object> {
    public static final MatchValueMapper INSTANCE = new MatchValueMapper();

    @Override
    public Object invoke(Object match) {
        return ((MatchResult) match).getGroupValues().get(1);
    }
}
