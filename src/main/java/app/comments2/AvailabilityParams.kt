package app.comments2

import landaZo.core.domain.model.RealTimeAvailability

/** What RealtimeDataUseCase takes: the post polled, its conversation, the time of the last poll and the spot's realtime availability. */
data class AvailabilityParams(
    val postId: String,
    val conversationId: String,
    val timeStamp: Long,
    val availability: RealTimeAvailability
)
