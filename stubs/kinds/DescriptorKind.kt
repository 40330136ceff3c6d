// Stand-in for kotlinx.serialization's descriptor kinds and descriptor builder under invented names (package kinds); hands on to kotlinx.
package kinds

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

object DescriptorKind {
    @JvmField
    val STANDARD: SerialKind = SerialKind.CONTEXTUAL
}

/** kotlinx's buildSerialDescriptor. */
object DescriptorBuilders {
    @OptIn(InternalSerializationApi::class)
    fun buildDescriptor(
        serialName: String,
        kind: SerialKind,
        typeParameters: Array<SerialDescriptor>,
        builderAction: (ClassSerialDescriptorBuilder) -> Unit,
    ): SerialDescriptor = buildSerialDescriptor(serialName, kind, *typeParameters, builder = builderAction)
}
