package surrogate

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * Builds the sealed serializer covering both [SourceConfigSurrogate] subclasses.
 */
@OptIn(InternalSerializationApi::class)
internal object SourceSerializerFactory : (() -> KSerializer<SourceConfigSurrogate>) {
    /**
     * Builds a fresh serializer on every call.
     */
    override fun invoke(): KSerializer<SourceConfigSurrogate> {
        // The two arrays pair by index: each serializer must sit at its class's position.
        return SealedClassSerializer(
            "com.bitmovin.player.api.source.SourceConfig",
            SourceConfigSurrogate::class,
            arrayOf(SourceConfigImpl::class, SourceSurrogate::class),
            arrayOf(SourceConfigImpl.serializer(), SourceSurrogate.serializer()),
        )
    }
}
