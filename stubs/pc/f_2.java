// Stand-in for kotlinx's nullable-serializer builder (BuiltinSerializersKt.getNullable) under the renamed name pc.f_2.h,
// and for kotlinx's internal combineInternal (pc.f_2.d) of two flows, handed on to the public Flow.combine.
package pc;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class f_2 {
    private f_2() {
    }

    /** Collects the two flows combined through the transform that combiner holds into collector. */
    public static Object d(kotlin.coroutines.Continuation continuation, Object arrayFactory, f3.t_2 combiner,
                           kotlinx.coroutines.flow.FlowCollector collector, kotlinx.coroutines.flow.Flow[] flows) {
        return kotlinx.coroutines.flow.FlowKt.combine(flows[0], flows[1], combiner.transform).collect(collector, continuation);
    }

    public static pp.Adapter h(kotlinx.serialization.KSerializer serializer) {
        return new pp.Adapter(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer));
    }
}
