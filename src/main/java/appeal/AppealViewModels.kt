package appeal

import app.ads.inject.SdkComponent
import app.comments2.CommentSetup
import appealusecases.GetAppealOptionsUseCase
import appealusecases.IsEligibleToAppealUseCase

/**
 * The comment clarity screen's view model as the SDK's graph makes it (SdkComponent.createViewModel hands on here), with
 * the arguments ClientFactory gives it: login state, config, eligibility, the stored comment, appeal reasons, preferences.
 */
internal object AppealViewModels {
    @JvmStatic
    fun create(graph: SdkComponent): AppealViewModel {
        val preferences = graph.preferences.get()
        val getCommentLocally = CommentSetup(graph.commentRepository.get(), preferences)
        return AppealViewModel(
            graph.rubiconRepository.get(), graph.createAdsRepository(), IsEligibleToAppealUseCase(getCommentLocally),
            getCommentLocally, GetAppealOptionsUseCase(), preferences,
        )
    }
}
