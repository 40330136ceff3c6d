// Stand-in for kotlinx's enum serializer under the renamed name sp.b0_2; hands on to the real one.
package sp;

public final class b0_2 extends pp.Adapter {
    public b0_2(kotlinx.serialization.KSerializer<?> real) {
        super(real);
    }
}
