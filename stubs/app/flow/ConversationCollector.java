// Stand-in for the transform step of the Airship in-app component's flow (invented name app.flow.ConversationCollector):
// each combined value is kept as the last one and emitted.
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;

public final class ConversationCollector implements Function3<FlowCollector<Object>, Object, Continuation<? super kotlin.Unit>, Object> {
    private final Ref.ObjectRef<Object> lastValue;

    public ConversationCollector(Continuation<?> completion, ConversationSource source, Ref.ObjectRef<Object> lastValue) {
        this.lastValue = lastValue;
    }

    @Override
    public Object invoke(FlowCollector<Object> collector, Object value, Continuation<? super kotlin.Unit> continuation) {
        lastValue.element = value;
        return collector.emit(value, continuation);
    }
}
