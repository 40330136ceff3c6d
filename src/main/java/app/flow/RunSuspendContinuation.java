/*
 * Keeps the binding, a saved copy of it and the last result while ConversationInfoBinding.run is
 * suspended. On resume the top bit of state is set and the static run is re-entered with this
 * object.
 */
package app.flow;

/**
 * Resume state for the suspend call {@link ConversationInfoBinding#run}.
 */
public final class RunSuspendContinuation extends po.c {

    public final ConversationInfoBinding binding;
    public ConversationInfoBinding savedBinding;
    public Object result;
    public int state;

    public RunSuspendContinuation(ConversationInfoBinding binding, no.d continuation) {
        super(continuation);
        this.binding = binding;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return ConversationInfoBinding.run(this.binding, this);
    }
}
