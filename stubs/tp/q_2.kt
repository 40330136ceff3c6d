// Stand-ins for kotlinx.serialization.json internals under renamed names: q_2 = the deferred descriptor (defer: the
// descriptor made on first use), o_2 = the JSON literal/object/array descriptors' suppliers, m_2 = JsonElement.
package tp

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

typealias m_2 = kotlinx.serialization.json.JsonElement

@OptIn(ExperimentalSerializationApi::class, kotlinx.serialization.SealedSerializationApi::class)
class q_2(deferred: () -> SerialDescriptor) : SerialDescriptor {
    private val original by lazy(deferred)
    override val serialName get() = original.serialName
    override val kind get() = original.kind
    override val elementsCount get() = original.elementsCount
    override fun getElementName(index: Int) = original.getElementName(index)
    override fun getElementIndex(name: String) = original.getElementIndex(name)
    override fun getElementAnnotations(index: Int) = original.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int) = original.getElementDescriptor(index)
    override fun isElementOptional(index: Int) = original.isElementOptional(index)
}

object o_2 {
    @JvmField val y: () -> SerialDescriptor = { PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING) }
    @JvmField val X: () -> SerialDescriptor = { JsonObject.serializer().descriptor }
    @JvmField val Y: () -> SerialDescriptor = { JsonArray.serializer().descriptor }
}
