package app.comments

import android.content.ContextWrapper
import androidx.lifecycle.ViewModel
import app.ads.inject.SdkComponent
import app.api.SocialApi
import app.comments.repository.RepositoryHolder
import app.comments2.ActionCommentAltUseCase
import app.comments2.ActionCommentUseCase
import app.comments2.AuthorizeAndResetUseCase
import app.comments2.ClearNewBlitzCommentUseCase
import app.comments2.GetShareLinkUseCase
import app.comments2.GetUserIdUseCase
import app.comments2.LoginFlowStarter
import app.comments2.MuteUserUseCase
import app.comments2.ProfileConfigChecker
import app.comments2.ProfileRepositoryHolder
import app.comments2.RankCommentUseCase
import app.comments2.ReadConversationUseCase
import app.comments2.ReportErrorUseCase
import app.comments2.SdkManagerHolder3
import app.comments2.SdkSourceHandler
import app.comments2.UserHolder
import app.comments2.UserHolder2
import app.comments2.ViewTracker
import app.remote.SocialRepository
import app.ui.CommentLabelsResolver
import app.ui.ResourceProvider
import app.ui.VoteOptionsMapper
import dispatchers.DispatcherProvider2
import errors.ErrorEventMapper
import providers.ProvidersModule

/**
 * The comment thread's view model as the SDK's graph makes it (SdkComponent.createViewModel hands on here): the
 * first commit's ConversationViewModelFactory over providers of the graph's repositories and use cases, in its
 * constructor's order. Null for other view models.
 */
internal object CommentThreadViewModels {
    @JvmStatic
    fun create(graph: SdkComponent, modelClass: Class<*>): ViewModel? =
        if (modelClass == ConversationViewModel::class.java) conversationViewModel(graph) else null

    private fun conversationViewModel(graph: SdkComponent): ConversationViewModel {
        val sdk = ProvidersModule.provideChatSessionObserver()
        val prefs = graph.preferences.get()
        val config = graph.createAdsRepository()
        val users = graph.remoteConfigLoader.get()
        val comments = graph.commentRepository.get()
        val resources = ResourceProvider(ContextWrapper(graph.contextModule.context))
        return ConversationViewModelFactory(
            { ReadConversationUseCase(graph.sdkManager.get(), comments, graph.configRepository.get(), users) },
            { RankCommentUseCase(comments) }, { GetUserIdUseCase(users) }, { MuteUserUseCase(comments) },
            { LoginFlowStarter(graph.rubiconRepository.get(), users) }, { resources }, { GetShareLinkUseCase(comments) },
            { UserHolder(users) }, { ProfileConfigChecker(config) }, { SdkSourceHandler(sdk) }, { graph.sdkUserDataWorker.get() },
            { ProfileRepositoryHolder(RepositoryHolder(SocialRepository(graph.retrofit.get().create(SocialApi::class.java)))) },
            { ClearNewBlitzCommentUseCase(comments) }, { ActionCommentAltUseCase(comments) }, { ActionCommentUseCase(comments) },
            { comments }, { CommentLabelsResolver() }, { VoteOptionsMapper() }, { config }, { ViewTracker(sdk) }, { prefs },
            { graph.rubiconRepository.get() }, { DispatcherProvider2() },
            // The members the factory sets after construction.
            { AuthorizeAndResetUseCase(graph.rubiconRepository.get(), graph.createAdsConfig()) }, { graph.newAnalyticsTracker() },
            { ReportErrorUseCase(graph.userStatsChecker.get()) }, { ErrorEventMapper(prefs, users, GetUserIdUseCase(users)) },
            { UserHolder2(users) }, { SdkManagerHolder3(sdk) },
        ).get() as ConversationViewModel
    }
}
