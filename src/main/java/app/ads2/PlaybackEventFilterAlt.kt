/*
 * Exposes filterOutPlaybackEvents as a function object that takes a KClass and returns true only
 * for classes absent from a0_2.a, with the result boxed as Any?.
 */
package app.ads2

import com.bitmovin.player.core.ads.a0_2
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.reflect.KClass

object PlaybackEventFilterAlt : FunctionReferenceImpl(
    1,
    a0_2::class.java,
    "filterOutPlaybackEvents",
    "filterOutPlaybackEvents(Lkotlin/reflect/KClass;)Z",
    1
), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val event = p1 as KClass<*>
        return event !in a0_2.a
    }
}
