package app.comments2

import landaZo.core.domain.model.RealtimeData

/** What RealtimeDataUseCase returns: the realtime data fetched for the post. */
data class RealtimeDataWrapper(val realtimeData: RealtimeData)
