// Stand-in for kotlinx's built-in Boolean serializer under the renamed name sp.g_2 (its instance is g_2.a); hands on to kotlinx.
package sp;

public final class g_2 extends pp.Adapter {
    public static final g_2 a = new g_2();

    private g_2() {
        super(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.BooleanCompanionObject.INSTANCE));
    }
}
