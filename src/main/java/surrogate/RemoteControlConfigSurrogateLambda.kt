package surrogate

import com.bitmovin.player.api.casting.RemoteControlConfig
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/**
 * Adds a string element for the receiver stylesheet URL, if requested, and one for every key
 * of the custom receiver config.
 */
class RemoteControlConfigSurrogateLambda(
    private val includeStylesheet: Boolean,
    private val config: RemoteControlConfig,
) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        // When included, the stylesheet element takes index 0, shifting every custom key's element
        // index up by one.
        if (includeStylesheet) {
            builder.element("receiverStylesheetUrl", String.serializer().descriptor)
        }
        // Element names must be unique, so a custom key named receiverStylesheetUrl alongside the
        // stylesheet makes the builder throw.
        config.customReceiverConfig.keys.forEach { key ->
            builder.element(key, String.serializer().descriptor)
        }
    }
}
