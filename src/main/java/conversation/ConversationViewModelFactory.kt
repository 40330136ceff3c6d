package conversation

import app.ui.UserProfileUrlBuilder
import javax.inject.Provider
import lorrazo.take

/**
 * The conversation screen's view model factory of viewmodel.DaggerSpotAdsComponent: its 35 constructor providers in
 * order, the web SDK's URL builder (no argument, made here) in its place after the first 30, then the six the base
 * view model takes after construction.
 */
internal class ConversationViewModelFactory(private vararg val p: Provider<*>) : eo.c<ConversationViewModel> {
    override fun get(): ConversationViewModel =
        ConversationViewModel(
            p[0].take(),
            p[1].take(),
            p[2].take(),
            p[3].take(),
            p[4].take(),
            p[5].take(),
            p[6].take(),
            p[7].take(),
            p[8].take(),
            p[9].take(),
            p[10].take(),
            p[11].take(),
            p[12].take(),
            p[13].take(),
            p[14].take(),
            p[15].take(),
            p[16].take(),
            p[17].take(),
            p[18].take(),
            p[19].take(),
            p[20].take(),
            p[21].take(),
            p[22].take(),
            p[23].take(),
            p[24].take(),
            p[25].take(),
            p[26].take(),
            p[27].take(),
            p[28].take(),
            p[29].take(),
            UserProfileUrlBuilder(),
            p[30].take(),
            p[31].take(),
            p[32].take(),
            p[33].take(),
            p[34].take(),
        ).also {
            it.installationRepository = p[35].take()
            it.sendEventUseCase = p[36].take()
            it.sendErrorEventUseCase = p[37].take()
            it.errorEventCreator = p[38].take()
            it.pageNavigator = p[39].take()
            it.commentsRepository = p[40].take()
        }
}
