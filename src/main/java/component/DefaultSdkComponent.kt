package component

import android.content.Context
import app.lifecycle.SdkComponent

/** The SDK screens' lifecycle delegate (BaseActivity): holds the screen's context while it is in the foreground. */
class DefaultSdkComponent : SdkComponent {
    var context: Context? = null
        private set

    override fun initialize(context: Context) {
        this.context = context
    }

    override fun destroy() {
        context = null
    }
}
