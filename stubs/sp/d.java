// Stand-in for kotlinx's list serializer (ArrayListSerializer) under the renamed name sp.d; hands on to the real one.
package sp;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class d extends pp.Adapter {
    public d(kotlinx.serialization.KSerializer element, int unused) {
        super(kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(element));
    }
}
