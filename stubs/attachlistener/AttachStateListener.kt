// Stand-in for an Airship attach-state listener under the invented name the code calls (Airship is not served):
// keeps whether its view is attached.
package attachlistener

import android.view.View

class AttachStateListener(val layout: Any, val kind: Int) : View.OnAttachStateChangeListener {
    var attached = false

    override fun onViewAttachedToWindow(v: View) {
        attached = true
    }

    override fun onViewDetachedFromWindow(v: View) {
        attached = false
    }
}
