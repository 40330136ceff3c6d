/*
 * Thrown when no state of the given type and ID is registered.
 */
package com.bitmovin.player.core.state

import kotlin.reflect.KClass

internal class MissingStateException(id: String?, type: KClass<*>) : RuntimeException(
    "No state for ${type.simpleName} with ID $id is registered.",
)
