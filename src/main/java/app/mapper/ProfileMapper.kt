package app.mapper

import landaZo.core.data.remote.model.ProfileRemote
import landaZo.core.domain.model.Profile

/** Maps a profile as the backend sends it to the domain's Profile. */
object ProfileMapper {
    fun map(remote: ProfileRemote): Profile = Profile(
        name = remote.base.displayName,
        imageId = remote.base.imageId,
        postsCount = remote.summary.totalComments,
        likesCount = remote.summary.totalLikesReceived,
        score = remote.base.score,
        followed = remote.base.followed,
        registered = remote.base.registered,
        private = remote.base.privateProfile,
        online = remote.base.isOnline,
    )
}
