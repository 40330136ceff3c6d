// Stand-in for kotlinx.serialization's nullable serializer builder under the invented name the code calls
// (nullability.NullableSerializers): hands on to the served `nullable`.
package nullability

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

object NullableSerializers {
    @JvmStatic
    fun nullable(serializer: KSerializer<Any?>): KSerializer<Any?> = (serializer as KSerializer<Any>).nullable
}
