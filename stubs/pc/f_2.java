// Stand-in for kotlinx's nullable-serializer builder (BuiltinSerializersKt.getNullable) under the renamed name pc.f_2.h.
package pc;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class f_2 {
    private f_2() {
    }

    public static pp.Adapter h(kotlinx.serialization.KSerializer serializer) {
        return new pp.Adapter(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer));
    }
}
