// Stand-in for the Airship SDK's logger (Airship is not served): writes to android.util.Log.
package com.urbanairship

object UALog {
    @JvmStatic
    fun d(message: () -> String) {
        android.util.Log.d("UALib", message())
    }

    @JvmStatic
    fun d(message: String) {
        android.util.Log.d("UALib", message)
    }

    @JvmStatic
    fun v(e: Throwable? = null, message: () -> String) {
        android.util.Log.v("UALib", message(), e)
    }

    @JvmStatic
    fun e(message: String, e: Throwable?) {
        android.util.Log.e("UALib", message, e)
    }

    @JvmStatic
    fun v(format: String, vararg args: Any?) {
        android.util.Log.v("UALib", String.format(format, *args))
    }

    @JvmStatic
    fun w(message: String) {
        android.util.Log.w("UALib", message)
    }

    @JvmStatic
    fun w(format: String, vararg args: Any?) {
        android.util.Log.w("UALib", String.format(format, *args))
    }

    @JvmStatic
    fun e(message: String) {
        android.util.Log.e("UALib", message)
    }

    @JvmStatic
    fun e(format: String, vararg args: Any?) {
        android.util.Log.e("UALib", String.format(format, *args))
    }

    @JvmStatic
    fun e(e: Throwable?, message: String) {
        android.util.Log.e("UALib", message, e)
    }

    @JvmStatic
    fun e(e: Throwable? = null, message: () -> String) {
        android.util.Log.e("UALib", message(), e)
    }
}
