// Stand-in for kotlinx.serialization's serializerOrNull(KClass) under the renamed name gd.a_2.g: hands on to it, as a pp.c.
package gd

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.serializerOrNull

object a_2 {
    @OptIn(InternalSerializationApi::class)
    @JvmStatic fun g(type: kotlin.reflect.KClass<*>): pp.c? = type.serializerOrNull()?.let { pp.Adapter(it) }
}
