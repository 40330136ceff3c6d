package app.session

/**
 * The four lists AppIdResolver merges for a record: tags (first), attributes (second),
 * subscription list edits (third, read as scoped edits) and a fourth list; an empty one is null.
 */
class FullSpec(@JvmField val first: List<Any>?, @JvmField val second: List<Any>?, thirdItems: List<Any>?, @JvmField val fourth: List<Any>?) {
    @Suppress("UNCHECKED_CAST")
    @JvmField val third: List<app.flow.DrmConfigSerializer>? = thirdItems as List<app.flow.DrmConfigSerializer>?
}
