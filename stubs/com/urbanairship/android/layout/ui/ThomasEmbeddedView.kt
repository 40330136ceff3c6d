// Stand-in for the Airship SDK's embedded layout view (Airship is not served): a frame that keeps its model and fill flags.
package com.urbanairship.android.layout.ui

import android.content.Context
import android.widget.FrameLayout
import embedded.EmbeddedPresentation
import layoutenvironment.ViewEnvironment
import viewlistener.EmbeddedViewListener

class ThomasEmbeddedView(
    context: Context,
    val model: Any,
    val presentation: EmbeddedPresentation,
    val environment: ViewEnvironment,
    val fillHeight: Boolean,
    val fillWidth: Boolean,
) : FrameLayout(context) {
    var listener: EmbeddedViewListener? = null
}
