package app.login

import android.content.ContextWrapper
import app.ads.inject.SdkComponent
import app.comments2.ConnectNetworksFilter
import app.comments2.LoginUserUseCase
import app.comments2.ResourceHolder
import app.ui.ResourceProvider
import dispatchers.DispatcherProvider2
import providers.ProvidersModule

/** The login screen's view model as the SDK's graph makes it (SdkComponent.createViewModel), in LoginViewModelFactory's order. */
internal object LoginViewModels {
    @JvmStatic
    fun create(graph: SdkComponent): LoginViewModel {
        val controller = ProvidersModule.provideChatSessionObserver().getCoroutineScope()
        val resources = ResourceProvider(ContextWrapper(graph.contextModule.context))
        return LoginViewModel(graph.preferences.get(), controller.networkClient, graph.rubiconRepository.get(), DispatcherProvider2(),
            ResourceHolder(graph.preferences.get(), resources), controller.storage, ConnectNetworksFilter(graph.configRepository.get()),
            resources, LoginUserUseCase(graph.rubiconRepository.get(), graph.remoteConfigLoader.get()))
    }
}
