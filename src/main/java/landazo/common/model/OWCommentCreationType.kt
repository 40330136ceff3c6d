/*
 * Being sealed, a when over it must handle new comments, replies and edits.
 */
package landaZo.common.model

sealed class OWCommentCreationType {
    data object Comment : OWCommentCreationType()
    data class ReplyTo(val info: ReplyCommentInfo) : OWCommentCreationType()
    data class Edit(val info: EditCommentInfo) : OWCommentCreationType()
}
