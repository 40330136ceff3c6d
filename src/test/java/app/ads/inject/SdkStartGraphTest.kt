package app.ads.inject

import app.ads.AdConfigRequest2
import app.ads3.SdkGraphRule
import app.di.factory.ApiBaseUrl
import app.network.NetworkErrorHandler
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.runBlocking
import landaZo.core.data.remote.model.responses.LandaZoResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The SDK's start builds its object graph: its requests pass its network check, which keeps the screens' network error handler in step. */
@RunWith(RobolectricTestRunner::class)
class SdkStartGraphTest {
    @get:Rule val sdk = SdkGraphRule()

    @Test
    fun aRefusedConnectionMarksTheGraphsNetworkErrorHandlerOffline() = runBlocking {
        AndroidKeyStoreStandIn.install()
        ApiBaseUrl.value = sdk.backend.url()
        sdk.backend.addSpot("sp_local", "WRGB")
        sdk.observer.dependencyGraph = null
        sdk.observer.coroutineScope = null
        sdk.observer.initDependencies(RuntimeEnvironment.getApplication())
        val graph = sdk.observer.dependencyGraph!!
        val handler = graph.graph.dataClientProvider.get() as NetworkErrorHandler

        assertTrue(graph.createAdsRepository().loadConfig(AdConfigRequest2("sp_local", "default")) is LandaZoResponse.Success)
        assertTrue(handler.online.get())
        sdk.backend.shutdown()
        assertFalse(graph.ssoRemoteDataSource.get().getUser("sp_local") is LandaZoResponse.Success)
        assertFalse(handler.online.get())
    }

    /** The screens' view models come from the graph's view model map, each on the graph's parts. */
    @Test
    fun theScreensViewModelsComeFromTheGraphsMap() {
        AndroidKeyStoreStandIn.install()
        ApiBaseUrl.value = sdk.backend.url()
        sdk.observer.dependencyGraph = null
        sdk.observer.coroutineScope = null
        sdk.observer.initDependencies(RuntimeEnvironment.getApplication())
        val graph = sdk.observer.dependencyGraph!!
        val screens = graph.viewModelFactoryProvider.get()
        fun made(modelClass: Class<out androidx.lifecycle.ViewModel>) = screens.create(modelClass).javaClass

        // Start-login use case (DependencyFactory kind 11) on the SDK, share link (kind 17): the thread screen's.
        assertSame(sdk.observer, screens.create(app.comments.ConversationViewModel::class.java).startLoginUIFlowUseCase.sdkManager)
        // The login screen's user login (kind 10).
        assertEquals("app.comments2.LoginUserUseCase", screens.create(app.login.LoginViewModel::class.java).refreshTokenUseCase.javaClass.name)
        // The comment creation screens (the accessory view manager: the core module's kind 0).
        assertEquals(listOf(comment.creation.CreateCommentViewModel::class.java, app.commentcreation.CommentCreationViewModel::class.java),
            listOf(made(comment.creation.CreateCommentViewModel::class.java), made(app.commentcreation.CommentCreationViewModel::class.java)))
        // The report screens' appeal step: the appeal repository (the errors module's kind 3).
        assertSame(screens.create(app.comments.report.ReportReasonsSubmitViewModel::class.java).postCommentAppealUseCase.javaClass,
            screens.create(app.reportcomment.ReportReasonsViewModel::class.java).postCommentAppealUseCase.javaClass)
        // The pre-conversation screen on the graph's parts (its cache-drop use case, layout listener holder, login prompt).
        assertSame(graph.commentRepository.get(),
            screens.create(app.lorrazo.ConversationViewModel::class.java).conversationObserverWasRemovedUseCase.commentRepository)
        // The appeal screen's eligibility and reasons (comments2.ServiceFactory kinds 9, 8) on the graph's one appeal repository.
        val appealScreen = screens.create(appeal.AppealViewModel::class.java)
        assertSame(appealScreen.isEligibleToAppealUseCase.repository, appealScreen.getAppealOptionsUseCase.repository)
        // The map's keys: filter tabs (the errors module's kind 4) and the navigation's view model each under its own class.
        assertEquals(listOf(app.filtertabs.FilterTabsViewModel::class.java, app.navigation.CustomizeViewModel::class.java),
            listOf(made(app.filtertabs.FilterTabsViewModel::class.java), made(app.navigation.CustomizeViewModel::class.java)))
    }
}
