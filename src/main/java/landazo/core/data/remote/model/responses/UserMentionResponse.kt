/*
 * Gson-mapped list of user mention suggestions.
 */
package landaZo.core.data.remote.model.responses

import landaZo.core.data.remote.model.UserMentionRemote

internal data class UserMentionResponse(val suggestions: List<UserMentionRemote>)
