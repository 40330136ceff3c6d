package landaZo.common.model

import events.comment.TrackStateKt

/** The answer to the host's "who is signed in" question. */
data class UserStatusResponse(val userStatus: TrackStateKt)
