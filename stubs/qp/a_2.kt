// Stand-in for kotlinx.serialization's ClassSerialDescriptorBuilder under the renamed name qp.a_2: a = element, handed on.
package qp

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor

class a_2(val builder: ClassSerialDescriptorBuilder) {
    @Suppress("UNCHECKED_CAST")
    fun a(name: String, descriptor: SerialDescriptor, annotations: List<*>, isOptional: Boolean) =
        builder.element(name, descriptor, annotations as List<Annotation>, isOptional)
}
