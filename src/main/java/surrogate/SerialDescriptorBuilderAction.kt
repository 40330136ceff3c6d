/*
 * Supplies a descriptor builder action that adds nothing, so any descriptor built with it has no
 * elements.
 */
package surrogate

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

@OptIn(ExperimentalSerializationApi::class)
internal object SerialDescriptorBuilderAction : (ClassSerialDescriptorBuilder) -> Unit {
    /**
     * The body is empty, so the builder is left unchanged.
     */
    override fun invoke(builder: ClassSerialDescriptorBuilder) { }
}
