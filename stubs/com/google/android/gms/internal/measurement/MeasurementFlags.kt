// Stand-ins for Play services measurement flag internals under the renamed names app.config.AppConfigHelper and image.transcode.AdOverlayLauncher read (not
// served): each holder's y supplies its flags object, whose flags answer their defaults (no flag service here).
package com.google.android.gms.internal.measurement

import java.util.function.Supplier

/** A flag: a() is its value. */
class MeasurementFlag(private val value: Any) {
    fun a(): Any = value
}

interface p7_2
interface u8_2
interface s9_2
interface h8_2
interface z8_2
interface q7_2

class o7_2 : p7_2 {
    companion object {
        @JvmField val z = MeasurementFlag("")
        @JvmField val R = MeasurementFlag(0L)
        @JvmField val T = MeasurementFlag(0L)
        @JvmField val j = MeasurementFlag("")
        @JvmField val K = MeasurementFlag(0L)
        @JvmField val t = MeasurementFlag(0L)
        @JvmField val J = MeasurementFlag(0L)
        @JvmField val S = MeasurementFlag(0L)
        @JvmField val y = MeasurementFlag(0L)
        @JvmField val o = MeasurementFlag(0L)
        @JvmField val c = MeasurementFlag(0L)
        @JvmField val l = MeasurementFlag(0L)
        @JvmField val Z = MeasurementFlag("")
        @JvmField val e = MeasurementFlag("")
    }
}

class x8_2 : u8_2 {
    companion object {
        @JvmField val a = MeasurementFlag(false)
    }
}

class v9_2 : s9_2 {
    companion object {
        @JvmField val f = MeasurementFlag(false)
        @JvmField val h = MeasurementFlag(false)
    }
}

class g8_2 : h8_2 {
    companion object {
        @JvmField val b = MeasurementFlag(false)
    }
}

class y8_2 : z8_2 {
    companion object {
        @JvmField val a = MeasurementFlag(false)
    }
}

class t7_2 : q7_2 {
    companion object {
        @JvmField val b = MeasurementFlag(false)
    }
}

class m7_2 {
    companion object {
        @JvmField val y = Supplier<Any> { o7_2() }
    }
}

class v8_2 {
    companion object {
        @JvmField val y = Supplier<Any> { x8_2() }
    }
}

class e8 {
    companion object {
        @JvmField val y = Supplier<Any> { g8_2() }
    }
}

class r7_2 {
    companion object {
        @JvmField val y = Supplier<Any> { t7_2() }

        /** Loads the flags: nothing to load here. */
        @JvmStatic fun a() {}
    }
}
