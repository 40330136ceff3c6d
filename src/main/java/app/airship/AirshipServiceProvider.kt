/*
 * Hands out one Airship-related object picked by mode, after readying the gate, so every call runs
 * AirshipGate.ensureReady before touching UAirship or the other stores. Callers cast the Any?
 * result to the type their mode yields; FeatureFlagFetcher, for one, casts it to a_2.
 */
package app.airship

import kotlin.Unit as ActionNoOp
import app.components.RegisteredComponent
import app.session.NameStore
import com.google.android.gms.internal.ads.xe_2
import com.urbanairship.UAirship
import com.urbanairship.featureflag.a_2
import kotlin.jvm.internal.Lambda

// Returns the Airship service selected by mode once the gate is ready.
class AirshipServiceProvider(
    @JvmField val gate: AirshipGate,
    @JvmField val mode: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override operator fun invoke(): Any? {
        // Modes 0 through 10 each have a branch; any other value, negative ones included, falls to
        // the else branch and returns UAirship.j().i.
        when (mode) {
            0 -> {
                AirshipGate.ensureReady(gate)
                // Mode 0 only readies the gate and returns Unit, imported under the ActionNoOp
                // alias.
                return ActionNoOp
            }
            1 -> {
                AirshipGate.ensureReady(gate)
                return UAirship.j().f
            }
            2 -> {
                AirshipGate.ensureReady(gate)
                return UAirship.j().j
            }
            3 -> {
                AirshipGate.ensureReady(gate)
                return UAirship.j().s
            }
            4 -> {
                AirshipGate.ensureReady(gate)
                // Modes 4 and 8 pass a class to UAirship.j().i: a_2 here and RegisteredComponent
                // in mode 8.
                return UAirship.j().i(a_2::class.java)
            }
            5 -> {
                AirshipGate.ensureReady(gate)
                return xe_2.I()
            }
            6 -> {
                AirshipGate.ensureReady(gate)
                return UAirship.j().q
            }
            7 -> {
                AirshipGate.ensureReady(gate)
                return NameStore.shared()
            }
            8 -> {
                AirshipGate.ensureReady(gate)
                return UAirship.j().i(RegisteredComponent::class.java)
            }
            9 -> {
                AirshipGate.ensureReady(gate)
                return UAirship.j().r
            }
            10 -> {
                AirshipGate.ensureReady(gate)
                return UAirship.j().t
            }
            else -> {
                AirshipGate.ensureReady(gate)
                return UAirship.j().i
            }
        }
    }
}
