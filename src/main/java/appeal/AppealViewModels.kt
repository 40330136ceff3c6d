package appeal

import app.ads.inject.SdkComponent
import app.comments2.CommentSetup
import app.comments2.UserHolder2
import app.comments2.UseCaseFactory
import app.di.ProviderMapBuilder
import app.di.ScopedProvider
import app.di.factory.ClientFactory
import app.interceptors.DependencyFactory
import eo.ProviderRef
import javax.inject.Provider
import appealusecases.GetAppealOptionsUseCase
import app.source.AppealOptionsApi
import appealusecases.IsEligibleToAppealUseCase

/**
 * The comment clarity screen's view model as the SDK's graph makes it (SdkComponent.createViewModel hands on here): made by
 * ClientFactory (its view-model kind) from the graph's providers: login state, config, eligibility, the stored comment,
 * appeal reasons, preferences.
 */
internal object AppealViewModels {
    @JvmStatic
    fun create(graph: SdkComponent): AppealViewModel {
        val getCommentLocally = DependencyFactory(graph.commentRepository, graph.preferences, 4)
        return ClientFactory(ProviderRef { graph.rubiconRepository.get() }, UseCaseFactory(graph.rubiconRepository, graph.configRepository,
            graph.adConfigRepository, graph.userStatsRepository, Provider { UserHolder2(graph.remoteConfigLoader.get()) }, 0),
            Provider { IsEligibleToAppealUseCase(getCommentLocally.get() as CommentSetup) }, getCommentLocally,
            Provider { GetAppealOptionsUseCase(graph.retrofit.get().create(AppealOptionsApi::class.java)) }, ScopedProvider(ProviderMapBuilder(graph.contextModule.context), 5)).get() as AppealViewModel
    }
}
