/*
 * Gson paging cursor: offset, item count, and whether another page exists.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName as b_2

data class CursoreRemote(
    @b_2("offset") val offset: Int,
    @b_2("count") val count: Int,
    @b_2("has_next") val hasNext: Boolean
)
