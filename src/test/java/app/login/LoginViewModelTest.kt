/*
 * Checks that LoginViewModel reports a completed sign-on for user alice as a success: its message
 * state gets Unit, the graph's login state becomes LOGGEDIN and the backend's last event has type
 * registration-screen-success. setUp starts a CommentsBackend, points ApiBaseUrl at it and adds
 * spot sp_local. After that, the test builds the SDK graph through ChatSessionObserver and makes
 * the view model from the graph's own providers. The asserts therefore read the same preferences,
 * repositories and login state the view model wrote. tearDown shuts the backend down after each
 * test.
 */
package app.login

import android.os.Looper
import app.ads.AdConfigRequest2
import app.ads3.ChatSessionObserver
import app.comments2.ConnectNetworksFilter
import app.comments2.LoginUserUseCase
import app.comments2.ResourceHolder
import app.comments2.SpotIdParams
import app.di.factory.ApiBaseUrl
import app.ui.ResourceProvider
import auth.LoginState
import backend.CommentsBackend
import dispatchers.DispatcherProvider2
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.runBlocking
import landaZo.core.data.remote.model.responses.LandaZoResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The login screen's view model: after the reader signs in, the registration result is taken and reported. */
@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {
    private lateinit var backend: CommentsBackend

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        backend = CommentsBackend().start()
        // url() is read only after start(), and ApiBaseUrl is set in setUp so it already holds
        // when the test body builds its clients.
        ApiBaseUrl.value = backend.url()
        backend.addSpot("sp_local", "WRGB")
    }

    @After
    fun tearDown() = backend.shutdown()

    @Test
    fun aSignedInReaderIsTakenAsRegisteredAndTheSuccessIsTracked() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val observer = ChatSessionObserver()
        observer.initDependencies(app)
        val graph = observer.dependencyGraph
        val controller = observer.getCoroutineScope()
        controller.networkClient.loadConfig(AdConfigRequest2("sp_local", "default"))
        val resources = ResourceProvider(android.content.ContextWrapper(app))
        val viewModel = LoginViewModel(graph.preferences.get(), controller.networkClient, graph.rubiconRepository.get(),
            DispatcherProvider2(), ResourceHolder(graph.preferences.get(), resources), controller.storage,
            ConnectNetworksFilter(graph.configRepository.get()), resources,
            LoginUserUseCase(graph.rubiconRepository.get(), graph.remoteConfigLoader.get()))

        // The cast throws if the config store answers with an error, which fails the test. codeA
        // from the spot's response, a colon and a user name make the string given to dataSource,
        // the same form that completeSso takes in CommentsRestClientTest.
        val codeA = (controller.configStore.execute(SpotIdParams("sp_local")) as LandaZoResponse.Success).data.codeA
        controller.dataSource("$codeA:alice")
        viewModel.handleRegistrationResult()
        // Runs what the view model queued on the main looper, so the values it posts are set
        // before the asserts read them.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Unit, viewModel.messageState.value)
        assertEquals(LoginState.LOGGEDIN, graph.loginStateHolder.get().logoutState.value)
        assertEquals("registration-screen-success", backend.events.last().get("type").asString)
    }
}
