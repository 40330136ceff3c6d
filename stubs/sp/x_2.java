// Stand-in for kotlinx's built-in Double serializer under the renamed name sp.x_2 (its instance is x_2.a); hands on to kotlinx.
package sp;

public final class x_2 extends pp.Adapter {
    public static final x_2 a = new x_2();

    private x_2() {
        super(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.DoubleCompanionObject.INSTANCE));
    }
}
