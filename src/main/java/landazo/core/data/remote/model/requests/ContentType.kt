package landaZo.core.data.remote.model.requests

/** A content item of a comment request; type is its wire type. */
interface ContentType {
    val type: String
}
