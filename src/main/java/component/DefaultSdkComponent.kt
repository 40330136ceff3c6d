package component

import android.content.Context
import app.lifecycle.SdkComponent
import providers.ProvidersModule

/**
 * The SDK screens' lifecycle part (BaseActivity): on initialize the SDK's graph is built if it is not
 * yet (a screen brought back after the process was restarted); nothing is held to free on destroy.
 */
class DefaultSdkComponent : SdkComponent {
    override fun initialize(context: Context) {
        ProvidersModule.provideChatSessionObserver().initDependencies(context.applicationContext)
    }

    override fun destroy() {
    }
}
