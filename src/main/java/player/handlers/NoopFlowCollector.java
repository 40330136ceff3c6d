/*
 * Shared flow collector that unboxes each Boolean it receives and returns Unit, so collecting a
 * flow with it consumes every value without acting on it.
 */
package player.handlers;

import jo.u_2;

public final class NoopFlowCollector implements kotlinx.coroutines.flow.FlowCollector {
    public static final NoopFlowCollector INSTANCE = new NoopFlowCollector();

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        ((Boolean) obj).booleanValue();
        return u_2.a;
    }
}
