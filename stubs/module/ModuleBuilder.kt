// Stand-in for kotlinx.serialization's SerializersModuleBuilder under the name the code calls; hands on to it.
package module

import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.modules.SerializersModuleBuilder

class ModuleBuilder(val builder: SerializersModuleBuilder) {
  fun registerDefaultSerializer(baseClass: KClass<Any>, provider: Function1<Any?, Any?>) {
    // A provider result that is not a SerializationStrategy throws ClassCastException here when a
    // default is looked up, unlike the library, whose typed provider cannot return one.
    @Suppress("UNCHECKED_CAST")
    builder.polymorphicDefaultSerializer(baseClass) { provider(it) as SerializationStrategy<Any>? }
  }

  fun registerDefaultDeserializer(baseClass: KClass<Any>, provider: Function1<Any?, Any?>) {
    @Suppress("UNCHECKED_CAST")
    builder.polymorphicDefaultDeserializer(baseClass) { provider(it) as DeserializationStrategy<Any>? }
  }

  companion object {
    @JvmStatic
    fun registerPolymorphic(target: ModuleBuilder, baseClass: KClass<Any>, actualClass: KClass<Any>, serializer: KSerializer<Any>) {
      target.builder.polymorphic(baseClass, actualClass, serializer)
    }
  }
}
