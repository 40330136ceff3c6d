/*
 * An unbound reference to filterOutPlaybackEvents that takes an event class and returns true when
 * a0_2.a does not contain it, so that class passes the filter.
 */
package app.ads2

import com.bitmovin.player.core.ads.a0_2
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.reflect.KClass

object PlaybackEventFilter : FunctionReferenceImpl(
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
