// Stand-in for kotlinx.serialization.descriptors.PrimitiveKind constants as the renamed code names them (f = INT, i = STRING).
package qp;

import kotlinx.serialization.descriptors.PrimitiveKind;

public final class e_2 {
    public static final PrimitiveKind f = PrimitiveKind.INT.INSTANCE;
    public static final PrimitiveKind i = PrimitiveKind.STRING.INSTANCE;

    private e_2() {
    }
}
