package state

/** In-memory copies of the spot id and page-view id, read from storage once. */
object PageViewHolder {
    @JvmField var spotId: String = ""
    @JvmField var pageViewId: String = ""
}
