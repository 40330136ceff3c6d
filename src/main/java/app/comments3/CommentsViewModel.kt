/*
 * Base view model for the comment screens. Its constructor reads the app config synchronously and
 * seeds the branding LiveData from it. It also wires the logout events into the user mediators. It
 * acts as a CoroutineScope on the main dispatcher with a supervisor job, and launchCoroutine and
 * the companion helpers start work there. The post id is held so that subclasses and extension
 * steps can read it through getPostIdOrDefault.
 */
package app.comments3

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.comments.repository.LoginStateHandler
import app.comments2.AnalyticsTracker
import app.comments2.AppInitUseCase
import app.comments2.AuthorizeAndResetUseCase
import app.comments2.ReportErrorUseCase
import app.comments2.SdkManagerHolder3
import app.comments2.UserHolder2
import app.crashcatch.CrashCatchToolSettings
import app.crashcatch.PostIdLog
import dispatchers.DispatcherProvider2
import errors.ErrorEventMapper
import logging.LogHelper
import landazo.core.preferences.CacheKey
import landazo.core.preferences.SharedPreferencesManager
import errors.ErrorReporter
import storage.SharedPreferencesProvider
import app.ui.ResourceProvider
import com.cellit.cellitnews.wrgb.R
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.Logo
import landaZo.core.domain.model.User
import landaZo.core.domain.model.config.Config
import landaZo.core.sample.ui.base.BaseViewModel as h_2

internal abstract class CommentsViewModel constructor(
    val sharedPreferencesProvider: SharedPreferencesProvider,
    authorizationRepository: LoginStateHandler,
    val dispatchers: DispatcherProvider2,
    getConfigUseCase: AppInitUseCase,
    val resourceProvider: ResourceProvider
) : h_2(), CoroutineScope, ErrorReporter {

    /**
     * The lateinit dependencies are set after construction. Reading one before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var pageNavigator: UserHolder2

    lateinit var commentsRepository: SdkManagerHolder3

    lateinit var errorEventCreator: ErrorEventMapper
    fun getErrorEventMapper(): ErrorEventMapper = errorEventCreator // the name the creation continuations read

    lateinit var sendEventUseCase: AnalyticsTracker

    lateinit var sendErrorEventUseCase: ReportErrorUseCase

    lateinit var installationRepository: AuthorizeAndResetUseCase

    /**
     * Job
     */
    val viewModelJob = SupervisorJob()

    /**
     * With the supervisor job, a failed child does not cancel its siblings. onCleared cancels
     * every coroutine launched in this scope.
     */
    override val coroutineContext: CoroutineContext =
        Dispatchers.Main + viewModelJob

    //region Live Data Variables
    val isLoadingLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<Unit>()
    /**
     * This is nullable because the config's policyForceRegister may be absent, and the null is set
     * as is.
     */
    val forceRegisterLiveData = MutableLiveData<Boolean?>()
    val userLiveData: MediatorLiveData<Any?>
    val userMediator: MediatorLiveData<User>
    val brandColorLiveData = MutableLiveData<Int>()
    val brandNameLiveData = MutableLiveData<String>()
    val typingIntervalLiveData = MutableLiveData<Long>()
    val navigationColorLiveData = MutableLiveData<Int>()
    val brandColorOverrideLiveData = MutableLiveData<Int>()
    val logoLiveData = MutableLiveData<Logo>()
    val configLiveData = MutableLiveData<Config>()
    val badRequestFlagLiveData = MutableLiveData<Unit>()
    //endregion

    @JvmField
    var postId: String? = null

    /**
     * Returns false when no user has been seen yet or after a logout has cleared userMediator.
     */
    open fun isUserRegistered(): Boolean = userMediator.value?.registered ?: false

    init {
        // This mediator mirrors every logoutState emission, and userMediator only uses it as a
        // signal to clear the user.
        val logoutLiveData = MediatorLiveData<Any?>().apply {
            addSource(authorizationRepository.events.logoutState, LiveDataObserverAdapter { value = it })
        }

        userLiveData = MediatorLiveData<Any?>().apply {
            addSource(authorizationRepository.events.logoutState, LiveDataObserverAdapter { value = it })
        }

        // A value from userLiveData is kept only if it is a User, so anything else gives null. Any
        // emission from logoutLiveData sets null.
        userMediator = MediatorLiveData<User>().apply {
            addSource(userLiveData, LiveDataObserverAdapter { value = it as? User })
            addSource(logoutLiveData, LiveDataObserverAdapter { value = null })
        }

        AtomicInteger(0)

        //get configs
        val configsResponse = getConfigUseCase.getConfig()

        // On Success, all the branding LiveData get their first values, and setValue here means
        // the view model must be built on the main thread. On Error, only errorLiveData is
        // signalled. Any other response leaves everything unset.
        if (configsResponse is LandaZoResponse.Success) {
            val config = configsResponse.data
            configLiveData.value = config
            val context = resourceProvider.context
            parseBrandColor(config.init?.brandColor).let { overrideBrandColor ->
                // Read the navigation color flag from the preferences the key belongs to
                val preferencesManager = sharedPreferencesProvider as SharedPreferencesManager
                val navigationColorKey = CacheKey.USE_WHITE_NAVIGATION_COLOR
                // The key's isSecure flag picks encrypted or plain preferences. A missing flag
                // reads as false.
                val preferences = if (navigationColorKey.isSecure) {
                    preferencesManager.encryptedPreferences
                } else {
                    preferencesManager.preferences
                }
                val coreNavigationColor = preferences.getBoolean(navigationColorKey.key, false)
                // Example: brandColor "#1A2B3C" with the flag false sends that color to
                // brandColorOverrideLiveData. If the color is missing or the flag is true,
                // navigationColorLiveData gets landazo_core_g1 instead.
                if (overrideBrandColor != null && coreNavigationColor == false) {
                    brandColorOverrideLiveData.setValue(overrideBrandColor)
                } else {
                    navigationColorLiveData.setValue(ContextCompat.getColor(context, R.color.landazo_core_g1))
                }
                // brandColorLiveData is always set, falling back to the landazo_core_brand_color
                // resource.
                brandColorLiveData.setValue(overrideBrandColor ?: ContextCompat.getColor(context, R.color.landazo_core_brand_color))
            }
            config.init?.name?.let { brandNameLiveData.setValue(it) }
            forceRegisterLiveData.setValue(config.init?.policyForceRegister)
            // The interval is kept in seconds as a Long, and it is 0 when the config has none.
            typingIntervalLiveData.value = config.conversationConfig?.notifyTypingIntervalSec?.toLong() ?: 0L
            // Unlike the values above, the logo is posted, so observers get it on a later
            // main-thread pass.
            logoLiveData.postValue(Logo(
                ContextCompat.getDrawable(context, R.drawable.landazo_core_openweb_logo),
                resourceProvider.getString(R.string.landazo_core_openweb)
            ))
        } else if (configsResponse is LandaZoResponse.Error) {
            errorLiveData.postValue(Unit)
        }
    }

    /**
     * Runs onSuccess in this scope. Any Exception goes to onError, which by default posts
     * errorLiveData. onFinish runs in every case. A Throwable that is not an Exception skips
     * onError but still runs onFinish before it propagates.
     */
    fun launchCoroutine(
        onSuccess: suspend () -> Unit,
        onFinish: ((Unit) -> Unit)? = null,
        onError: (Throwable) -> Unit = { errorLiveData.postValue(Unit) }
    ): Job = launch {
        try {
            onSuccess()
        } catch (e: Exception) {
            onError(e)
        } finally {
            onFinish?.invoke(Unit)
        }
    }

    fun refreshSession() {
        // A failure here only triggers the default errorLiveData signal.
        launchCoroutine({ installationRepository.execute() })
    }

    open fun onPostIdChanged(postId: String) {
    }

    /**
     * The id is stored first, so that onPostIdChanged overrides and getPostIdOrDefault see the new
     * value. Each id set is also added to the crash log.
     */
    fun setPostId(postId: String) {
        this.postId = postId
        CrashCatchToolSettings.addLog(PostIdLog(postId))
        onPostIdChanged(postId)
    }

    fun getPostIdOrDefault() : String = postId ?: "default"

    /**
     * Null or empty gives null. A string that Color.parseColor rejects, such as "#12", is logged
     * and also gives null, so callers fall back to default colors.
     */
    fun parseBrandColor(colorStr: String?): Int? =
        if (colorStr.isNullOrEmpty())
            null
        else
            try {
                Color.parseColor(colorStr)
            } catch (e: IllegalArgumentException) {
                LogHelper.logError("Could not parse brand color: $colorStr", e)
                null
            }

    override fun onCleared() {
        // Cancelling the job stops all running launches before the base class clears.
        viewModelJob.cancel()
        super.onCleared()
    }

    /**
     * All three helpers launch on this view model's scope, so their work is cancelled when
     * onCleared runs.
     */
    companion object {
        /** Runs the error report on the view model's scope (ResizableTextView's failed collapse). */
        fun execute(viewModel: CommentsViewModel, action: ErrorReportAction) = viewModel.launch { action.run() }

        /** Runs a step (profile-click tracking, opening a profile) on the view model's scope. */
        fun execute(viewModel: CommentsViewModel, step: suspend () -> Unit) = viewModel.launch { step() }

        /** Runs a job block on the view model's scope (the login button's registration-clicked job). */
        @JvmStatic fun launchJob(viewModel: CommentsViewModel, block: suspend CoroutineScope.() -> Unit) = viewModel.launch(block = block)
    }
}
