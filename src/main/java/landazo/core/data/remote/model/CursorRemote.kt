/*
 * Paging position decoded from JSON: an offset, a count, and whether more items follow.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName as b_2

data class CursorRemote(
    @field:b_2("offset")
    val offset: Int,
    @field:b_2("count")
    val count: Int,
    @field:b_2("has_next")
    val hasNext: Boolean
)
