// Stand-in for kotlinx's built-in Int serializer under the renamed name sp.m0_2 (its instance is m0_2.a); hands on to kotlinx.
package sp;

public final class m0_2 extends pp.Adapter {
    public static final m0_2 a = new m0_2();

    private m0_2() {
        super(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.IntCompanionObject.INSTANCE));
    }
}
