package actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The comment thread's two fixed delegates for CommentsAdapter's commentDelegate (PRIMARY) and
 * moderationDelegate (SECONDARY) slots; the adapter stores them and calls neither, so they do nothing.
 */
public enum LoginClickAction implements Function0<Unit> {
    PRIMARY,
    SECONDARY;

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
