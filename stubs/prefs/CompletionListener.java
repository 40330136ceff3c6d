// Stand-in for the Airship React Native plugin's action callback (Airship is not served): fills the pending result with the
// action's result.
package prefs;

import core.ResultHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CompletionListener implements Function1<Object, Unit> {
    private final ResultHolder result;

    public CompletionListener(ResultHolder result) {
        this.result = result;
    }

    @Override
    public Unit invoke(Object actionResult) {
        result.set(actionResult);
        return Unit.INSTANCE;
    }
}
