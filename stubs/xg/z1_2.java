// Stand-in for kotlinx.serialization helpers as the renamed code names them: q = throwMissingFieldException,
// a = PrimitiveSerialDescriptor, b = SerialDescriptor(name, original), e = buildClassSerialDescriptor.
package xg;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

public final class z1_2 {
    private z1_2() {
    }

    public static void q(int seen, int goldenMask, SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static sp.k1_2 a(String serialName, PrimitiveKind kind) {
        return new sp.k1_2(SerialDescriptorsKt.PrimitiveSerialDescriptor(serialName, kind));
    }

    public static qp.h_2 b(String serialName, SerialDescriptor original) {
        return new qp.h_2(SerialDescriptorsKt.SerialDescriptor(serialName, original));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static qp.h_2 e(String serialName, SerialDescriptor[] typeParameters, kotlin.jvm.functions.Function1 builderAction) {
        return new qp.h_2(SerialDescriptorsKt.buildClassSerialDescriptor(serialName, typeParameters, builderAction));
    }
}
