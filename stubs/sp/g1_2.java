// Stand-in for kotlinx's PluginGeneratedSerialDescriptor under the renamed name sp.g1_2 (j = addElement).
package sp;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class g1_2 extends PluginGeneratedSerialDescriptor implements qp.g_2 {
    public g1_2(String serialName, GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    public final void j(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
