// Stand-in for kotlinx's built-in ByteArray serializer under the renamed name sp.i_2 (its instance is i_2.c); hands on to kotlinx.
package sp;

public final class i_2 extends pp.Adapter {
    public static final i_2 c = new i_2();

    private i_2() {
        super(kotlinx.serialization.builtins.BuiltinSerializersKt.ByteArraySerializer());
    }
}
