// Stand-in for react-native-safe-area-context's provider view and inset values (the library is not served): only the types named.
package com.th3rdwave.safeareacontext

import android.content.Context
import android.widget.FrameLayout

open class SafeAreaProvider(context: Context) : FrameLayout(context)

data class EdgeInsets(val top: Float, val right: Float, val bottom: Float, val left: Float)

data class Rect(val x: Float, val y: Float, val width: Float, val height: Float)
