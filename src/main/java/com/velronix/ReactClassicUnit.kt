package com.velronix

import android.content.Context
import android.util.AttributeSet
import com.taboola.android.TBLClassicUnit

/** The recommendation unit view that the ReactClassicUnit view manager creates for JS. */
class ReactClassicUnit(context: Context, attrs: AttributeSet?) : TBLClassicUnit(context, attrs)
