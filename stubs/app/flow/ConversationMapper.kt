// Stand-in for the outside merged value wrapper the code calls as app.flow.ConversationMapper (kind 10: a state to
// save through app.remote.RemoteService): it holds the value and its kind. Kind 23 is kotlinx.serialization's
// PolymorphicSerializer descriptor builder (value: the serializer): a "type" string and a contextual "value".
package app.flow

import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

class ConversationMapper(val value: Any?, val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        val baseClass = (value as PolymorphicSerializer<*>).baseClass
        builder.element("type", String.serializer().descriptor)
        builder.element("value", buildSerialDescriptor("kotlinx.serialization.Polymorphic<${baseClass.simpleName}>", SerialKind.CONTEXTUAL))
    }
}
