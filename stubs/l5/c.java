// Stand-in for the plugin-generated descriptor helpers as the renamed code names them: p = new descriptor with its
// first element, j = the "not implemented" error of a serializer that can't decode.
package l5;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class c {
    private c() {
    }

    public static sp.g1_2 p(String serialName, GeneratedSerializer<?> generatedSerializer, int elementsCount, String firstElement, boolean optional) {
        sp.g1_2 descriptor = new sp.g1_2(serialName, generatedSerializer, elementsCount);
        descriptor.j(firstElement, optional);
        return descriptor;
    }

    public static SerializationException j(Object decoder, String name, String message) {
        ag.c1.u(decoder, name);
        return new SerializationException(message);
    }
}
