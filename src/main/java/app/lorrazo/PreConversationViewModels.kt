package app.lorrazo

import android.content.ContextWrapper
import androidx.lifecycle.ViewModel
import app.ads.inject.SdkComponent
import app.api.SocialApi
import app.comments.repository.RepositoryHolder
import app.comments2.AbTestGroupProvider
import app.comments2.ActionCommentAltUseCase
import app.comments2.ActionCommentUseCase
import app.comments2.AdsWebViewDataProvider
import app.comments2.ConfigFetcher
import app.comments2.ConfigHolder2
import app.comments2.ConversationRepositoryHolder
import app.comments2.GetShareLinkUseCase
import app.comments2.GetUserIdUseCase
import app.comments2.LoginFlowStarter
import app.comments2.LoginPromptUseCase
import app.comments2.CommentSharedPrefsUseCase
import app.comments2.SdkManagerHolder4
import app.comments2.MuteUserUseCase
import app.comments2.ProfileConfigChecker
import app.comments2.ProfileRepositoryHolder
import app.comments2.RankCommentUseCase
import app.comments2.ReadConversationUseCase
import app.comments2.RealtimeAvailabilityLoader
import app.comments2.RealtimeDataUseCase
import app.comments2.SdkManagerHolder
import app.comments2.SdkSourceHandler
import app.comments2.UserHolder
import app.comments2.ViewTracker
import app.network.NetworkErrorHandler
import app.remote.SocialRepository
import app.ui.CommentLabelsResolver
import app.ui.ReadingTimeTracker
import app.ui.RealtimeManager
import app.ui.ResourceProvider
import app.ui.UserProfileUrlBuilder
import app.ui.VoteOptionsMapper
import dispatchers.DispatcherProvider2
import providers.ProvidersModule

/**
 * The pre-conversation screen's view models as the SDK's graph makes them (SdkComponent.createViewModel hands on
 * here): its view model on the graph's repositories and use cases. Null for others.
 */
internal object PreConversationViewModels {
    @JvmStatic
    fun create(graph: SdkComponent, modelClass: Class<*>): ViewModel? = when (modelClass) {
        ConversationViewModel::class.java -> conversationViewModel(graph)
        else -> null
    }

    private fun resources(graph: SdkComponent) = ResourceProvider(ContextWrapper(graph.contextModule.context))

    private fun conversationViewModel(graph: SdkComponent): ConversationViewModel {
        val sdk = ProvidersModule.provideChatSessionObserver()
        val prefs = graph.preferences.get()
        val config = graph.createAdsRepository()
        val users = graph.remoteConfigLoader.get()
        val comments = graph.commentRepository.get()
        val conversations = graph.sdkManager.get()
        val abTests = graph.userStatsRepository.get()
        val realtime = RealtimeManager(RealtimeDataUseCase(conversations, comments, GetUserIdUseCase(users)), prefs)
        return ConversationViewModel(
            ReadingTimeTracker(prefs), CommentSharedPrefsUseCase(comments, prefs), resources(graph), realtime, SdkManagerHolder4(sdk),
            LoginPromptUseCase(sdk), CommentLabelsResolver(), VoteOptionsMapper(), AbTestGroupProvider(abTests, config),
            ConfigHolder2(config), AdsWebViewDataProvider(abTests, config), ViewTracker(sdk),
            config, ProfileConfigChecker(config), RankCommentUseCase(comments),
            LoginFlowStarter(config, sdk),
            ReadConversationUseCase(conversations, comments, graph.configRepository.get(), users), ActionCommentAltUseCase(comments),
            GetShareLinkUseCase(comments),
            ProfileRepositoryHolder(RepositoryHolder(SocialRepository(graph.retrofit.get().create(SocialApi::class.java)))), comments,
            ActionCommentUseCase(comments), MuteUserUseCase(comments), NetworkErrorHandler(),
            prefs, GetUserIdUseCase(users), UserHolder(users),
            graph.rubiconRepository.get(), DispatcherProvider2(), UserProfileUrlBuilder(), SdkManagerHolder(sdk),
            RealtimeAvailabilityLoader(config, ConfigFetcher(config), prefs, realtime), SdkSourceHandler(sdk),
            ConversationRepositoryHolder(conversations), graph.sdkUserDataWorker.get(),
        )
    }
}
