package com.bitmovin.player.core.serializers

import app.events.json.PlayerEventJsonConfig
import kotlinx.serialization.json.Json
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModuleBuilder
import kotlinx.serialization.modules.polymorphic
import kotlin.reflect.KClass

/**
 * Holds shared serializer instances and a helper for registering one subclass under several
 * polymorphic bases.
 */
internal abstract class SerializerHolder {
    companion object {
        /**
         * Companion properties are initialised once, when the class first loads, and are then
         * shared by every user.
         */
        // The initializer objects these lazies named stand nowhere. Every Json registers the player's serializers;
        // the class discriminator is not "type", which many of the registered classes have as an element (metadata
        // events, ID3 frames, ad tags), so the Json would refuse the module.
        @JvmField val lazyAdapter = lazy { Json { classDiscriminator = CLASS_DISCRIMINATOR; PlayerEventJsonConfig(this) } }
        @JvmField val lazyConverter = lazy { Json { classDiscriminator = CLASS_DISCRIMINATOR; PlayerEventJsonConfig(this) } }
        @JvmField val lazyDecoder = lazy { Json { classDiscriminator = CLASS_DISCRIMINATOR; PlayerEventJsonConfig(this) } }
        @JvmField val lazyEncoder = lazy { Json { classDiscriminator = CLASS_DISCRIMINATOR; PlayerEventJsonConfig(this) } }
        private const val CLASS_DISCRIMINATOR = "class"
        @JvmField val sharedInstanceLazy = lazyConverter

        /**
         * Registers [serializer] for [kClass] as a polymorphic subclass of every class in [registries].
         */
        fun <T : Any> SerializersModuleBuilder.bindAll(
            kClass: KClass<T>,
            serializer: KSerializer<T>,
            vararg registries: KClass<in T>,
        ) {
            // With no registries nothing is registered. Otherwise one registration is made per
            // registry.
            for (registry in registries) {
                // The cast is sound because `KClass<in T>` makes every registry a supertype of T.
                @Suppress("UNCHECKED_CAST")
                polymorphic(registry as KClass<Any>) {
                    subclass(kClass, serializer)
                }
            }
        }
    }
}
