// Stand-ins for Play services measurement flag internals under the renamed names app.config.AppConfigHelper reads (not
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
    }
}
