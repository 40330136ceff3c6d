/*
 * Packs many small deferred actions into one zero-argument function whose behaviour is picked by
 * opCode, with target and argument cast to whatever that opCode needs. invoke sends opCodes 10,
 * 11, 19 and 26 to runListenerAction and 1 to 5 to runAction, returning Unit for both groups. The
 * logging opCodes go to describe, which returns the built string. OpCodes 0, 6 and 18 return a
 * created object. Every other opCode builds a serial descriptor named by target. A target or
 * argument of the wrong type for the opCode throws ClassCastException at its cast.
 */
package app.analytics

import android.content.Context
import android.net.ConnectivityManager
import android.text.TextWatcher
import android.view.Surface
import android.view.SurfaceHolder
import android.widget.EditText
import automation.AutomationEngine
import automation.AutomationSchedule
import automation.AutomationTrigger
import automation.InAppMessageData
import builders.DescriptorOwner
import builders.DescriptorSetup
import com.bitmovin.analytics.BitmovinAnalytics
import com.bitmovin.analytics.DefaultCollector
import com.bitmovin.media3.common.PlaybackParameters
import com.bitmovin.media3.common.util.Assertions
import com.bitmovin.media3.exoplayer.PlayerMessage
import com.bitmovin.media3.exoplayer.SeekParameters
import com.bitmovin.media3.exoplayer.video.VideoFrameMetadataListener
import com.bitmovin.player.core.exoplayer.e_2
import com.urbanairship.UALog
import com.urbanairship.embedded.AirshipEmbeddedView
import engine.PreparedSchedule
import events.EngineListener
import kinds.DescriptorKind
import pager.PagerController
import provider.ContextProvider
import registry.ListenerRegistry
import registry.RegistryListener
import kinds.DescriptorBuilders as SerializerFactory
import media.session.ExperimentState
import text.StringUtils
import java.util.Locale
import kotlin.jvm.internal.Lambda

// Runs the action selected by opCode on the captured target and argument.
public class SwitchLambda(val opCode: Int, val target: Any?, val argument: Any?) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * invoke reaches this only for opCodes 1 to 5, and opCode 5 falls into the final
     * PlaybackParameters branch.
     */
    fun runAction() {
        val localTarget = target
        val localArgument = argument

        when (opCode) {
            1 -> (localTarget as e_2).l.w0(localArgument as SeekParameters?)
            2 -> {
                val player = (localTarget as e_2).l
                val listener = localArgument as VideoFrameMetadataListener?
                player.H0()
                player.e0 = listener
                val message: PlayerMessage = player.k0(player.y)
                Assertions.g(!message.g)
                message.d = 7
                Assertions.g(!message.g)
                message.e = listener
                message.c()
            }
            3 -> {
                val player = (localTarget as e_2).l
                val surface = localArgument as Surface?
                player.H0()
                player.t0()
                player.y0(surface)
                // A null surface passes 0 to both dimensions of s0, and any non-null surface
                // passes -1 to both.
                val size = if (surface == null) 0 else -1
                player.s0(size, size)
            }
            4 -> (localTarget as e_2).l.z0(localArgument as SurfaceHolder?)
            else -> (localTarget as e_2).l.c(localArgument as PlaybackParameters?)
        }
    }

    /**
     * Builds a log line for the logging opCodes. OpCode 28 has no branch of its own and lands in
     * the final remote-data-refresh message.
     */
    fun describe(): String {
        val localTarget = target
        val localArgument = argument

        return when (opCode) {
            7 -> {
                var message: String
                // Formats argument as a pattern with target's array under Locale.ROOT, so target
                // arrayOf(3) and argument "n=%d" give "n=3". An empty array returns the pattern
                // untouched. A non-array target or a bad pattern falls to the catch, which logs
                // and returns the raw pattern.
                try {
                    val args = localTarget as Array<Any?>
                    message = if (args.isEmpty()) {
                        localArgument as String
                    } else {
                        String.format(Locale.ROOT, localArgument as String, *args)
                    }
                } catch (e: Exception) {
                    message = localArgument as String
                    UALog.e("Unable to format log message: $message")
                }
                message
            }
            8 -> {
                val message = (localTarget as Function0<*>).invoke() as String
                val prefix = localArgument as String
                // The prefix is added only when the supplied message does not already start with
                // it. Prefix "Sync" with message "done" gives "Sync - done", while "Sync done" is
                // returned as is.
                if (!StringUtils.startsWith(message, prefix, false)) "$prefix - $message" else message
            }
            9 -> {
                // A non-null page number is reported directly. Otherwise the identifier comes from
                // the pager controller's current state, which must be an ExperimentState.
                val page = localTarget as Int?
                if (page != null) {
                    "Cleared all automated actions! For page: '$page'"
                } else {
                    "Cleared all automated actions! For pager: '${((localArgument as PagerController).state.current() as ExperimentState).identifier}'"
                }
            }
            12 -> "Executing result ${(localTarget as PreparedSchedule).info.scheduleId} $localArgument"
            13 -> "Preparing schedule $localTarget result: $localArgument"
            14 -> {
                "⚠️ Message did not pass validation: ${(localTarget as InAppMessageData).message.name} - skipping(${(localArgument as AutomationSchedule).identifier})."
            }
            15 -> "Deferred result ${(localTarget as AutomationSchedule).identifier} $localArgument"
            16 -> "Failed to get trigger for schedule ${(localTarget as AutomationSchedule).identifier} trigger ${(localArgument as AutomationTrigger).id}"
            20 -> "Operation $localTarget retrying $localArgument"
            21 -> "Updating channel $localTarget with payload: $localArgument"
            22 -> "Bulk updating channel ($localTarget) with payload: $localArgument"
            23 -> "Registering channel $localTarget request: $localArgument"
            24 -> "Registering channel $localTarget result: $localArgument"
            // Reports only whether target is non-null, never its content.
            25 -> "onUpdate: ${if (localTarget != null) "available" else "empty"} ${AirshipEmbeddedView.a(localArgument as AirshipEmbeddedView)}"
            27 -> "Preparing assets $localTarget: $localArgument"
            else -> "Remote data refresh result: $localTarget status: $localArgument"
        }
    }

    override fun invoke(): Any? {
        val localTarget = target
        val localArgument = argument

        when (opCode) {
            // Each of these opCodes removes a listener; 26 has no branch of its own and falls to
            // the ListenerRegistry removal.
            10, 11, 19, 26 -> {
                runListenerAction()
                return Unit
            }
            12, 7, 9, 8, 13, 14, 20, 25, 16, 15, 23, 24, 21, 22, 27, 28 -> {
                return describe()
            }
            0 -> {
                return BitmovinAnalytics((localTarget as DefaultCollector).b, localArgument as Context, null, 12)
            }
            6 -> {
                return (localTarget as com.bitmovin.player.core.e1.c).a.open(localArgument as String)
            }
            18 -> {
                val provider = localTarget as ContextProvider
                val context = localArgument as Context
                return ContextProvider.fromContext(context)
            }
            1, 2, 3, 4, 5 -> {
                runAction()
                return Unit
            }
            else -> {
                return SerializerFactory.buildDescriptor(
                    localTarget as String,
                    DescriptorKind.STANDARD,
                    emptyArray(),
                    DescriptorSetup(localArgument as DescriptorOwner, 1)
                )
            }
        }
    }

    fun runListenerAction() {
        val localTarget = target
        val localArgument = argument

        when (opCode) {
            11 -> {
                val registry = (localTarget as AutomationEngine).listenerRegistry
                val listener = localArgument as EngineListener
                registry.listeners.remove(listener)
            }
            10 -> {
                (localTarget as EditText)
                    .removeTextChangedListener(localArgument as TextWatcher?)
            }
            19 -> {
                (localTarget as ConnectivityManager).unregisterNetworkCallback(
                    localArgument as ConnectivityManager.NetworkCallback
                )
            }
            else -> {
                (localTarget as ListenerRegistry).removeListener(localArgument as RegistryListener)
            }
        }
    }
}
