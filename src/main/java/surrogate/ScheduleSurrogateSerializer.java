/*
 * Writes a ScheduleSurrogate as a nested structure whose elements are the AdItems of its schedule,
 * each written with AdItemSerializer. Encoding builds a descriptor for each value with one element
 * per item, while e() returns the static descriptor, which has no elements.
 */
package surrogate;

import ag.c1;

import com.bitmovin.player.api.advertising.AdItem;

import com.bitmovin.player.core.serialization.AdItemSerializer;

import xg.z1_2;

public final class ScheduleSurrogateSerializer implements pp.c {
    public static final ScheduleSurrogateSerializer INSTANCE = new ScheduleSurrogateSerializer();
    public static final qp.h_2 descriptor = z1_2.e("ScheduleSurrogateDescriptor", new qp.g_2[0], SerialDescriptorBuilderAction.INSTANCE);

    @Override
    public final Object a(rp.c decoder) {
        throw l5.c.j(decoder, "decoder", "Deserializing ScheduleSurrogate not implemented");
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        ScheduleSurrogate surrogate = (ScheduleSurrogate) value;
        c1.u(encoder, "encoder");
        c1.u(surrogate, "value");
        // The descriptor is rebuilt on every call because its element count depends on this value:
        // a schedule of three items gets elements "0", "1" and "2".
        final qp.h_2 descriptor = z1_2.e("ScheduleSurrogateDescriptor", new qp.g_2[0], builder -> {
            // One element per item, named by its position "0", "1" and so on.
            for (int k = 0; k < surrogate.schedule.size(); k++) {
                ((kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) builder).element(String.valueOf(k), AdItemSerializer.descriptor, java.util.Collections.emptyList(), false);
            }
            return kotlin.Unit.INSTANCE;
        });
        rp.b_2 beginNested = encoder.c(descriptor);
        int index = 0;
        for (Object obj : surrogate.schedule) {
            int i = index + 1;
            // index becomes negative only after counting past Integer.MAX_VALUE; the overflow
            // helper then throws before any element is written with a bad index.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            z6.b_2 elementEncoder = (z6.b_2) beginNested;
            elementEncoder.E(descriptor, index, AdItemSerializer.INSTANCE, (AdItem) obj);
            index = i;
        }
        // The structure is closed with the same descriptor that opened it, after the last item; an
        // empty schedule yields a structure with no elements.
        beginNested.b(descriptor);
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }
}
