/*
 * Forwards values from several sources into one MediatorLiveData. The mode number decides how each
 * value is cast, filtered or transformed before it is set. invoke is the single entry point and
 * delegates login, config and count handling to private helpers. Each mode expects one input type,
 * so a value of another type fails the cast.
 */
package app.comments3

import androidx.lifecycle.MediatorLiveData
import auth.LoginState
import landaZo.common.options.ConversationOptions
import landaZo.core.data.remote.model.CreateCommentInfo
import landaZo.core.domain.model.CommentLabelsConfig
import landaZo.core.domain.model.config.Config
import typing.animation.LiveIndicatorType

// `way` selects which source value is forwarded to the live data and how.
class LiveDataObserver(
    private val liveData: MediatorLiveData<Any?>,
    private val way: Int
) {

    private fun onLoginStateChanged(it: LoginState?) {
        // Mode 1 signals on login, while mode 2 signals on logout. Any other state posts nothing.
        if (way == 1) {
            if (it == LoginState.LOGGEDIN) {
                liveData.postValue(Unit)
            }
        } else {
            if (it == LoginState.LOGOUT) {
                liveData.postValue(Unit)
            }
        }
    }

    private fun onCommentCountChanged(it: Int?) {
        if (way == 7) {
            // Mode 7 posts only whether a count exists, so 0 gives true and null gives false.
            liveData.postValue(it != null)
        } else {
            liveData.postValue(it)

        }
    }

    private fun onConfigChanged(it: Config) {
        if (way == 5) {
            // setValue requires the main thread, unlike the postValue calls elsewhere.
            liveData.setValue(it.conversationConfig?.disableOnlineDotIndicator ?: false)
        } else {
            it.mobileSdk?.let { mobileConfig ->
                if (mobileConfig.shouldShowCommentCounter) {
                    liveData.postValue(mobileConfig.commentCounterCharactersLimit)
                }
            }
        }
    }

    operator fun invoke(it: Any?) {
        when (way) {
            0 -> liveData.postValue(it as LiveIndicatorType?)
            1, 2 -> onLoginStateChanged(it as LoginState?)
            3 -> liveData.postValue(it as CreateCommentInfo?)
            4 -> liveData.postValue((it as ConversationOptions?)?.articleSection ?: "default")
            5, 6 -> onConfigChanged(it as Config)
            7 -> onCommentCountChanged(it as Int?)
            8 -> (it as CommentLabelsConfig?)?.let { config ->
                liveData.setValue(config)
            }
            else -> onCommentCountChanged(it as Int?)
        }
    }
}
