/*
 * Holds the fields of one impression call and converts them to and from kotlinx serialization
 * form. The nested Serializer describes six elements in a fixed index order: version, domain, key,
 * timestamp, platform, type. serialize writes them by index. deserialize accepts them in any
 * order, records which indices arrived in a bit mask and passes that mask to the mask-taking
 * constructor, which enforces the required fields and fills in defaults. The other constructor
 * builds instances in code and is the only way to set localFlag.
 */
package com.bitmovin.player.core.impression;

import ag.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;


@Serializable
public final class ImpressionCallData {
    public static final Companion Companion = new Companion(0);
    public final String domain;
    public final String key;
    public final String platform;
    /**
     * Nullable. Null is both its decoding default and the value that makes the encoder leave it
     * out.
     */
    public final Long timestamp;
    public final String type;
    public final String version;
    // Not part of the serialized form
    public final boolean localFlag;

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(int marker) {
            this();
        }
    }

    /**
     * Stateless, so the single INSTANCE built in the static block serves every encode and decode
     * call.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The count 6 must match the addElement calls below and the index order used by
            // serialize, deserialize and childSerializers. The boolean marks an element optional,
            // so only version and timestamp may be absent from input.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.core.impression.ImpressionCallData", serializer, 6);
            pluginGeneratedSerialDescriptor.addElement("version", true);
            pluginGeneratedSerialDescriptor.addElement("domain", false);
            pluginGeneratedSerialDescriptor.addElement("key", false);
            pluginGeneratedSerialDescriptor.addElement("timestamp", true);
            pluginGeneratedSerialDescriptor.addElement("platform", false);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            ImpressionCallData data = (ImpressionCallData) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(data, "value");
            PluginGeneratedSerialDescriptor $descriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure($descriptor);
            Companion companion = ImpressionCallData.Companion;
            boolean shouldEncode;
            // Version is written when the format asks for defaults, or when it differs from the
            // built-in default string that the decoding constructor also uses. An instance holding
            // exactly that default is otherwise encoded without a version element.
            shouldEncode = output.shouldEncodeElementDefault($descriptor, 0);
            if (shouldEncode || !Intrinsics.areEqual(data.version, "3.82.0")) {
                output.encodeStringElement($descriptor, 0, data.version);
            }
            output.encodeStringElement($descriptor, 1, data.domain);
            output.encodeStringElement($descriptor, 2, data.key);
            shouldEncode = output.shouldEncodeElementDefault($descriptor, 3);
            // A null timestamp is skipped unless defaults are requested, which matches its
            // decoding default of null.
            if (shouldEncode || data.timestamp != null) {
                output.encodeNullableSerializableElement($descriptor, 3, LongSerializer.INSTANCE, data.timestamp);
            }
            output.encodeStringElement($descriptor, 4, data.platform);
            output.encodeStringElement($descriptor, 5, data.type);
            output.endStructure($descriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Serializers are listed by element index; position 3 is the nullable Long, so an
            // explicit null timestamp decodes.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return new KSerializer[0];
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor $descriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure($descriptor);
            input.decodeSequentially();
            boolean reading = true;
            String type = null;
            String domain = null;
            String version = null;
            Object timestamp = null;
            String key = null;
            String platform = null;
            // Bit n is set when element n is read: version 1, domain 2, key 4, timestamp 8,
            // platform 16, type 32.
            int seen = 0;
            while (reading) {
                // Index -1 ends the structure; any index outside 0 to 5 raises
                // UnknownFieldException.
                int index = input.decodeElementIndex($descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        version = input.decodeStringElement($descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        domain = input.decodeStringElement($descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        key = input.decodeStringElement($descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        timestamp = input.decodeNullableSerializableElement($descriptor, 3, LongSerializer.INSTANCE, timestamp);
                        seen |= 8;
                        break;
                    case 4:
                        platform = input.decodeStringElement($descriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        type = input.decodeStringElement($descriptor, 5);
                        seen |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure($descriptor);
            // localFlag is never read from input; the mask-taking constructor always sets it to
            // false.
            return new ImpressionCallData(seen, version, domain, key, (Long) timestamp, platform, type);
        }
    }

    /**
     * Example: input with only domain, key, platform and type gives seen = 2+4+16+32 = 54, which
     * passes, with version then defaulted and timestamp null. Input missing key gives seen = 50,
     * and 50 & 54 = 50, not 54, so the missing-field exception is thrown with the mask and
     * descriptor.
     */
    public ImpressionCallData(int seen, String version, String domain, String key, Long timestamp, String platform, String type) {
        // domain, key, platform and type are required
        if (54 != (seen & 54)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 54, Serializer.descriptor);
            throw null;
        }
        // An absent version takes the same default string that serialize omits, so encoding and
        // then decoding keeps the value.
        this.version = (seen & 1) == 0 ? "3.82.0" : version;
        this.domain = domain;
        this.key = key;
        if ((seen & 8) == 0) {
            this.timestamp = null;
        } else {
            this.timestamp = timestamp;
        }
        this.platform = platform;
        this.type = type;
        this.localFlag = false;
    }

    /**
     * version, domain, key, platform and type must not be null; timestamp may be, and localFlag is
     * kept as given.
     */
    public ImpressionCallData(String version, String domain, String key, Long timestamp, String platform, String type, boolean localFlag) {
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(domain, "domain");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(platform, "platform");
        Intrinsics.checkNotNullParameter(type, "type");
        this.version = version;
        this.domain = domain;
        this.key = key;
        this.timestamp = timestamp;
        this.platform = platform;
        this.type = type;
        this.localFlag = localFlag;
    }
}
