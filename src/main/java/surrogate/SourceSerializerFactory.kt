package surrogate

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * Builds the sealed serializer covering both [SourceSurrogate2] subclasses (SourceConfigSurrogate and
 * SourceConfigImpl in the code: the URL base and the offline surrogate SourceConfig2).
 */
@OptIn(InternalSerializationApi::class)
internal object SourceSerializerFactory : (() -> KSerializer<SourceSurrogate2>) {
    /**
     * Builds a fresh serializer on every call.
     */
    override fun invoke(): KSerializer<SourceSurrogate2> {
        // The two arrays pair by index: each serializer must sit at its class's position.
        return SealedClassSerializer(
            "com.bitmovin.player.api.source.SourceConfig",
            SourceSurrogate2::class,
            arrayOf(SourceConfig2::class, SourceSurrogate::class),
            arrayOf(SourceConfig2.serializer(), SourceSurrogate.serializer()),
        )
    }
}
