// Stand-in for kotlinx's map serializer (LinkedHashMapSerializer) under the renamed name sp.h0_2; hands on to the real one.
package sp;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class h0_2 extends pp.Adapter {
    public h0_2(kotlinx.serialization.KSerializer key, kotlinx.serialization.KSerializer value, int unused) {
        super(kotlinx.serialization.builtins.BuiltinSerializersKt.MapSerializer(key, value));
    }
}
