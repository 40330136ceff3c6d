// Stand-in for kotlinx.serialization's built-in serializers by class (renamed sp.l1_2.a; the real map is internal): the
// primitives' serializers.
package sp

import kotlinx.serialization.builtins.serializer

object l1_2 {
    @JvmField val a: Map<kotlin.reflect.KClass<*>, kotlinx.serialization.KSerializer<*>> = mapOf(
        String::class to String.serializer(), Int::class to Int.serializer(), Long::class to Long.serializer(),
        Boolean::class to Boolean.serializer(), Double::class to Double.serializer(), Float::class to Float.serializer()
    )
}
