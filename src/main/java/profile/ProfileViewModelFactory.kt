package profile

import app.profile.ProfileViewModel
import javax.inject.Provider
import lorrazo.take

/**
 * The profile screen's view model factory of viewmodel.DaggerSpotAdsComponent: its 12 constructor providers in order,
 * then the six the base view model takes after construction.
 */
internal class ProfileViewModelFactory(private vararg val p: Provider<*>) : eo.c<ProfileViewModel> {
    override fun get(): ProfileViewModel =
        ProfileViewModel(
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
        ).also {
            it.installationRepository = p[12].take()
            it.sendEventUseCase = p[13].take()
            it.sendErrorEventUseCase = p[14].take()
            it.errorEventCreator = p[15].take()
            it.pageNavigator = p[16].take()
            it.commentsRepository = p[17].take()
        }
}
