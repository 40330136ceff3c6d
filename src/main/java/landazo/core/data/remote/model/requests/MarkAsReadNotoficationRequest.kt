/*
 * Marks one notification read, identified by event type and entity id.
 */
package landaZo.core.data.remote.model.requests

import com.google.gson.annotations.SerializedName as b_2

internal data class MarkAsReadNotoficationRequest(
    @b_2("event_type")
    val eventType: String,
    @b_2("entity_id")
    val entityId: String
)
