package app.profile

import android.content.ContextWrapper
import app.ads.inject.SdkComponent
import app.api.SocialApi
import app.comments.repository.RepositoryHolder
import app.comments2.ProfilePostsUseCase
import app.comments2.ProfileRepositoryHolder2
import app.comments2.ProfileRepositoryHolder3
import app.comments2.ProfileRepositoryHolder4
import app.comments2.UserHolder2
import app.remote.SocialRepository
import app.ui.CompactNumberFormatter
import app.ui.ResourceProvider
import dispatchers.DispatcherProvider2
import providers.ProvidersModule

/** The profile screen's view model as the SDK's graph makes it (SdkComponent.createViewModel): its use cases on the social API. */
internal object ProfileViewModels {
    @JvmStatic
    fun create(graph: SdkComponent): ProfileViewModel {
        val controller = ProvidersModule.provideChatSessionObserver().getCoroutineScope()
        val context = graph.contextModule.context
        val social = RepositoryHolder(SocialRepository(graph.retrofit.get().create(SocialApi::class.java)))
        return ProfileViewModel(graph.preferences.get(), graph.rubiconRepository.get(), DispatcherProvider2(),
            controller.networkClient, controller.storage, ResourceProvider(ContextWrapper(context)),
            ProfileRepositoryHolder3(social), CompactNumberFormatter(context), ProfileRepositoryHolder2(social),
            ProfileRepositoryHolder4(social), ProfilePostsUseCase(social), UserHolder2(graph.remoteConfigLoader.get()))
    }
}
