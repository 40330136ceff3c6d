/*
 * Predicate over event classes that returns true only for classes not contained in a0_2.a;
 * instance is one shared object.
 */
package app.ads2

import com.bitmovin.player.core.ads.a0_2
import kotlin.reflect.KClass

class PlaybackEventFilter2 :
    (KClass<*>) -> Boolean {

    override fun invoke(p1: KClass<*>): Boolean {
        val s = a0_2.a
        val tag = s.contains(p1)
        return !tag
    }

    companion object {
        @JvmField
        val instance = PlaybackEventFilter2()
    }
}
