package app.content

import landaZo.core.domain.appenum.ContentType
import landaZo.core.domain.model.Content

/** Content predicates the comment creation steps filter the draft with. */
object ContentFilters {
    /** An image whose upload did not finish (no URL yet): dropped from the draft when the send fails. */
    @JvmField val onUploadError: (Content) -> Boolean = { it.type == ContentType.IMAGE && it.url == null }
    /** An image or animation: what a newly uploaded image replaces in the draft. */
    @JvmField val replacedContent: (Content) -> Boolean = { it.type == ContentType.IMAGE || it.type == ContentType.ANIMATION }
}
