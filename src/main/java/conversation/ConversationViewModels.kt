/*
 * Builds the conversation screen's view model straight from the SDK graph, without going through
 * the provider-based factory. create checks the requested class, and conversationViewModel
 * assembles the view model's constructor arguments. Those arguments come from three places: values
 * fetched once from the graph, shared instances made locally, and new use cases wrapped around
 * them.
 */
package conversation

import android.content.ContextWrapper
import androidx.lifecycle.ViewModel
import app.ads.inject.SdkComponent
import app.api.SocialApi
import app.comments.repository.RepositoryHolder
import app.comments2.AbTestGroupProvider
import app.comments2.ActionCommentAltUseCase
import app.comments2.ActionCommentUseCase
import app.comments2.AdsWebViewDataProvider
import app.comments2.ClearNewBlitzCommentUseCase
import app.comments2.ConfigFetcher
import app.comments2.ConfigHolder2
import app.comments2.ConversationRepositoryHolder
import app.comments2.GetShareLinkUseCase
import app.comments2.GetUserIdUseCase
import app.comments2.LoginFlowStarter
import app.comments2.LoginPromptUseCase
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
import usecase.AddNewMessagesUseCase
import usecase.GetConversationCountUseCase

/**
 * The conversation screen's view model as the SDK's graph makes it (SdkComponent.createViewModel hands on here):
 * on the graph's repositories and use cases. Null for other classes.
 */
internal object ConversationViewModels {
    /**
     * The class is compared for exact equality, so a subclass of ConversationViewModel also gets
     * null.
     */
    @JvmStatic
    fun create(graph: SdkComponent, modelClass: Class<*>): ViewModel? =
        if (modelClass == ConversationViewModel::class.java) conversationViewModel(graph) else null

    /**
     * Every call builds new use cases and holders. Only the values taken with get() and the
     * graph's own factory calls come from the graph.
     */
    private fun conversationViewModel(graph: SdkComponent): ConversationViewModel {
        // The one sdk value is shared by the login prompt, source handler, view tracker, login
        // flow starter and SDK manager holder.
        val sdk = ProvidersModule.provideChatSessionObserver()
        val prefs = graph.preferences.get()
        val config = graph.createAdsRepository()
        val users = graph.remoteConfigLoader.get()
        val comments = graph.commentRepository.get()
        val conversations = graph.sdkManager.get()
        val abTests = graph.userStatsRepository.get()
        // One manager is passed both into RealtimeAvailabilityLoader and as the last argument, so
        // the loader and the view model work on the same instance.
        val realtime = RealtimeManager(RealtimeDataUseCase(conversations, comments, GetUserIdUseCase(users)), prefs)
        // Built once because it is both an argument of its own and the source of
        // GetConversationCountUseCase.
        val read = ReadConversationUseCase(conversations, comments, graph.configRepository.get(), users)
        // Arguments are positional and must follow the constructor's parameter order; the URL
        // builder sits after the first 30, as in ConversationViewModelFactory.
        return ConversationViewModel(
            ClearNewBlitzCommentUseCase(comments), AddNewMessagesUseCase(comments), ReadingTimeTracker(prefs),
            GetConversationCountUseCase(read), LoginPromptUseCase(sdk), ResourceProvider(ContextWrapper(graph.contextModule.context)),
            CommentLabelsResolver(), VoteOptionsMapper(), SdkSourceHandler(sdk), ViewTracker(sdk),
            AbTestGroupProvider(abTests, config), ConfigHolder2(config), AdsWebViewDataProvider(abTests, config),
            RankCommentUseCase(comments), LoginFlowStarter(config, sdk), read,
            ActionCommentAltUseCase(comments), GetShareLinkUseCase(comments), ActionCommentUseCase(comments),
            MuteUserUseCase(comments),
            ProfileRepositoryHolder(RepositoryHolder(SocialRepository(graph.retrofit.get().create(SocialApi::class.java)))),
            NetworkErrorHandler(), ProfileConfigChecker(config), GetUserIdUseCase(users), UserHolder(users), config, comments,
            graph.rubiconRepository.get(), DispatcherProvider2(), prefs, UserProfileUrlBuilder(), SdkManagerHolder(sdk),
            RealtimeAvailabilityLoader(config, ConfigFetcher(config), prefs, realtime), ConversationRepositoryHolder(conversations),
            graph.sdkUserDataWorker.get(), realtime,
        )
    }
}
