// Stand-in for kotlinx's built-in String serializer under the renamed name sp.r1_2 (its instance is r1_2.a); hands on to kotlinx.
package sp;

public final class r1_2 extends pp.Adapter {
    public static final r1_2 a = new r1_2();

    private r1_2() {
        super(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE));
    }
}
