// Stand-in for kotlinx's combine array factory under the invented name the code calls (zm.g_2.x0); pc.f_2.d needs none.
// Also kotlinx.serialization.json's JsonPrimitive (y0) and JsonNull (z0) descriptor suppliers under this renamed name.
package zm;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class g_2 {
    public static final Object x0 = null;
    public static final Function0<SerialDescriptor> y0 = () -> kotlinx.serialization.json.JsonPrimitive.Companion.serializer().getDescriptor();
    public static final Function0<SerialDescriptor> z0 = () -> kotlinx.serialization.json.JsonNull.INSTANCE.serializer().getDescriptor();
}
