/*
 * Adapts an optional one-argument callback whose handling is chosen by kind. Kinds 2, 3 and 4 cast
 * the argument to LandaZoResponse and pass it through handleResponse. Kind 1 maps a Throwable and
 * returns the result or null. Kinds 0, 5 and any other kind go through invokeInternal. Every kind
 * except 1 returns Unit.
 */
package app.analytics

import kotlin.jvm.internal.Lambda
import openweb.utils.OpenWebHelper
import landaZo.core.data.remote.model.responses.LandaZoResponse

public class CallbackWrapper(val callback: Function1<Any?, Any?>?, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Kind 0 forces the argument to be non-null, so a null argument throws NullPointerException.
     * Every other kind silently drops a null argument. Once an argument gets through, a null
     * callback throws.
     */
    fun invokeInternal(arg: Any?) {
        when (kind) {
            5 -> {
                if (arg != null) {
                    callback!!.invoke(arg)
                }
            }
            0 -> {
                callback!!.invoke(arg!!)
            }
            else -> {
                if (arg != null) {
                    callback!!.invoke(arg)
                }
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        val throwableArg = p1

        when (kind) {
            3 -> {
                val responseArg = p1 as LandaZoResponse<*>
                handleResponse(responseArg)
                return Unit
            }
            4 -> {
                val responseArg = p1 as LandaZoResponse<*>
                handleResponse(responseArg)
                return Unit
            }
            2 -> {
                handleResponse(p1 as LandaZoResponse<*>)
                return Unit
            }
            0 -> {
                invokeInternal(p1)
                return Unit
            }
            1 -> {
                val error = throwableArg as Throwable
                // Keep the mapped exception only when its message still matches the original.
                return runCatching {
                    // runCatching turns a null callback, a throwing callback or a non-Throwable
                    // result into null.
                    val mapped = callback!!.invoke(error) as Throwable
                    // The mapped exception is kept when its message equals the original message or
                    // the original's toString(). For example, original "x" with mapped "x" is
                    // kept, and mapped "y" gives null.
                    if (error.message != mapped.message && mapped.message != error.toString()) null else mapped
                }.getOrNull()
            }
            5 -> {
                invokeInternal(p1)
                return Unit
            }
            else -> {
                invokeInternal(p1)
                return Unit
            }
        }
    }

    fun handleResponse(result: LandaZoResponse<*>) {
        when (kind) {
            2 -> {
                // Error responses are logged first and then forwarded exactly like successes. Here
                // a null callback is skipped, while kinds 3 and 4 throw on it.
                if (result is LandaZoResponse.Error<*>) {
                    OpenWebHelper.logDebug(
                        "We have some troubles to upload config file. Please, check your admin panel and specify parameters for config",
                        null
                    )

                    callback?.invoke(result)
                } else {
                    callback?.invoke(result)
                }
            }
            3 -> {
                callback!!.invoke(result)
            }
            else -> {
                callback!!.invoke(result)
            }
        }
    }
}
