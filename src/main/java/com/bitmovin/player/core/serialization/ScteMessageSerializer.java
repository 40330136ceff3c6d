/*
 * Encodes an ScteMessage through an ScteMessageSurrogate built from its key, value and getType();
 * decoding an ScteMessage always throws. The nested SurrogateSerializer holds the surrogate's
 * descriptor and the read and write code for it, tracking read elements in a three-bit mask.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.metadata.scte.ScteMessage;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import surrogate.ScteMessageSurrogate;


public final class ScteMessageSerializer implements KSerializer {
    public static final ScteMessageSerializer INSTANCE = new ScteMessageSerializer();
    /**
     * Derived from the surrogate serializer's descriptor through qp.h_2.
     */
    public static final SerialDescriptor descriptor = new qp.h_2(ScteMessageSurrogate.Companion.serializer().getDescriptor());

    private ScteMessageSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // No input is read; the result of l5.c.j is thrown.
        throw l5.c.j(decoder, "decoder", "Deserializing ScteMessageSurrogate not implemented");
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ScteMessage scteMessage = (ScteMessage) obj;
        // Surrogate arguments follow its element order: key, value, then the message's getType().
        encoder.encodeSerializableValue(ScteMessageSurrogate.Companion.serializer(), new ScteMessageSurrogate(scteMessage.key, scteMessage.value, scteMessage.getType()));
    }

    /**
     * The surrogate's own serializer (built from ScteMessageSerializer.2.java, a second class under this name).
     * Serializes ScteMessageSurrogate as three fields: key (0), value (1) and type (2).
     */
    public static final class SurrogateSerializer implements sp.f0_2 {
        /**
         * Set before the static block runs, so the DESCRIPTOR constructor receives a non-null
         * INSTANCE.
         */
        public static final SurrogateSerializer INSTANCE = new SurrogateSerializer();
        public static final sp.g1_2 DESCRIPTOR;

        private SurrogateSerializer() {
        }

        @Override
        public void b(rp.d encoder, Object o) {
            ScteMessageSurrogate value = (ScteMessageSurrogate) o;
            ag.c1.u(encoder, "encoder");
            ag.c1.u(value, "value");
            sp.g1_2 descriptor = DESCRIPTOR;
            // The casts to z6.b_2 below need the object returned by encoder.c to be of that type,
            // or ClassCastException is thrown. key and type go through F with no element
            // serializer and value through p with sp.r1_2.a, mirroring d(), where only index 1 is
            // wrapped in pc.f_2.h.
            rp.b_2 composite = encoder.c(descriptor);

            ((z6.b_2) composite).F(descriptor, 0, value.key);
            ((z6.b_2) composite).p(descriptor, 1, sp.r1_2.a, value.value);
            ((z6.b_2) composite).F(descriptor, 2, value.type);
            composite.b(descriptor);
        }

        @Override
        public Object a(rp.c decoder) {
            ag.c1.u(decoder, "decoder");
            sp.g1_2 descriptor = DESCRIPTOR;
            rp.a_2 composite = decoder.c(descriptor);
            // Called once on the composite before the loop; any result is not used.
            composite.l();
            String key = null;
            String value = null;
            String type = null;
            // Bit n marks index n as read: key and type alone give 1 | 4 = 5, and all three give
            // 7. The mask and the three values go to the surrogate constructor without a check
            // here.
            int bitField0 = 0;
            boolean keepLooping = true;
            while (keepLooping) {
                int index = composite.i(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        key = composite.d(descriptor, 0);
                        bitField0 |= 1;
                    } else if (index == 1) {
                        value = (String) composite.t(descriptor, 1, sp.r1_2.a, value);
                        bitField0 |= 2;
                    } else if (index == 2) {
                        type = composite.d(descriptor, 2);
                        bitField0 |= 4;
                    } else {
                        // Any index other than -1, 0, 1 or 2 aborts with UnknownFieldException.
                        throw new kotlinx.serialization.UnknownFieldException(index);
                    }
                } else {
                    keepLooping = false;
                }
            }
            composite.b(descriptor);
            return new ScteMessageSurrogate(bitField0, key, value, type);
        }

        /**
         * Empty body; calling c() has no effect.
         */
        @Override
        public void c() {

        }

        @Override
        public pp.c[] d() {
            // One entry per index in element order; only index 1 (value) is passed through
            // pc.f_2.h.
            return new pp.c[]{sp.r1_2.a, pc.f_2.h(sp.r1_2.a), sp.r1_2.a
            };
        }

        @Override
        public qp.g_2 e() {
            return DESCRIPTOR;
        }

        static {
            // Each of the three names gets the flag false; the serial name lies under
            // json.serializers rather than under the surrogate package the class is imported from.
            sp.g1_2 generatedDescriptor = new sp.g1_2("com.bitmovin.player.json.serializers.ScteMessageSurrogate", INSTANCE, 3);
            generatedDescriptor.j("key", false);
            generatedDescriptor.j("value", false);
            generatedDescriptor.j("type", false);
            DESCRIPTOR = generatedDescriptor;
        }
    }
}
