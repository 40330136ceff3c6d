// Stand-in for kotlinx.coroutines' ChannelFlowTransformLatest under the invented name the code calls
// (app.channel.TransformingChannelFlow): the flow's transformLatest, buffered as asked and run in the given context.
package app.channel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class TransformingChannelFlow implements Flow<Object> {
    private final Flow<Object> flow;

    public TransformingChannelFlow(Function3 transform, Flow flow, CoroutineContext context, int capacity,
                                   BufferOverflow onBufferOverflow) {
        this.flow = FlowKt.flowOn(FlowKt.buffer(FlowKt.transformLatest(flow, transform), capacity, onBufferOverflow), context);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
