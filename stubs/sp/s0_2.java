// Stand-in for kotlinx's built-in Long serializer under the renamed name sp.s0_2 (its instance is s0_2.a); hands on to kotlinx.
package sp;

public final class s0_2 extends pp.Adapter {
    public static final s0_2 a = new s0_2();

    private s0_2() {
        super(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.LongCompanionObject.INSTANCE));
    }
}
