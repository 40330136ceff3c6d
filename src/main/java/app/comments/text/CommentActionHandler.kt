/*
 * Turns one comment interaction into a CommentsAction for the holder's onItemActionListener, or,
 * for mentions, styles the comment text. The actionType fixed at construction decides how the
 * single argument is cast and handled. The mention path decorates the given SpannableString and
 * shows it in the holder's text view. Each mention span gets a second handler built with
 * TEXT_CONTENT_CLICK, so tapping a mention comes back through invoke as a content click with that
 * mention's Content.
 */
package app.comments.text

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.cellit.cellitnews.wrgb.R
import comments.action.CommentsAction
import landaZo.core.domain.appenum.CommentsActionType
import landaZo.core.domain.appenum.ContentType
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.Content

internal class CommentActionHandler(
    private val commentContent: MediaContentHolder,
    private val comment: Comment,
    private val actionType: Int
) : (Any) -> Unit {

    /**
     * Adds a brand-colored span and a ContentLinkSpan over every index range of each USER_MENTION
     * item, mutating and returning the same string; inside the loop commentContent is the mention
     * item, not the holder, and context comes from the receiver holder.
     */
    private fun MediaContentHolder.applyLink(
        string: SpannableString,
        internalLinkClickListener: (Any) -> Unit
    ): SpannableString {
        comment.content.forEach { commentContent ->
            if (commentContent.type == ContentType.USER_MENTION) {
                commentContent.indexes?.let { indexes ->
                    for (range in indexes) {
                        // Ranges are start-inclusive and end-exclusive, so (5, 10) on a
                        // 20-character text covers characters 5 to 9; a range like (15, 25) ends
                        // this mention's loop, skipping its later ranges, while other mentions are
                        // still processed.
                        if (range.first < 0 || range.second > string.length) break // array index out of bound
                        string.setSpan(
                            ForegroundColorSpan(ContextCompat.getColor(context, R.color.landazo_core_brand_color)),
                            range.first,
                            range.second,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        string.setSpan(
                            ContentLinkSpan(internalLinkClickListener, commentContent),
                            range.first,
                            range.second,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        }
        return string
    }

    companion object {
        const val READ_MORE_LESS = 0
        const val TEXT_CONTENT_CLICK = 1
        const val MENTION = 2
    }

    /**
     * The argument must match actionType: Boolean, Content, SpannableString, or a String for any
     * other value; a mismatch throws ClassCastException.
     */
    override fun invoke(any: Any) {
        when (actionType) {
            READ_MORE_LESS -> {
                // true maps to READ_LESS and false to READ_MORE.
                val commentsActionType =
                    if (any as Boolean) CommentsActionType.READ_LESS else CommentsActionType.READ_MORE
                commentContent.onItemActionListener(
                    CommentsAction(commentsActionType, comment, null, null, 12)
                )
            }
            TEXT_CONTENT_CLICK -> {
                commentContent.onItemActionListener(
                    CommentsAction(
                        CommentsActionType.TEXT_CONTENT_CLICK,
                        comment, any as Content, null, 8,
                    )
                )
            }
            MENTION -> {
                commentContent
                    .applyLink(
                        string = any as SpannableString,
                        internalLinkClickListener = CommentActionHandler(
                            commentContent,
                            comment,
                            TEXT_CONTENT_CLICK
                        )
                    )
                    .apply { commentContent.lines.textView.text = this }
            }
            // URL click
            else -> {
                commentContent.onItemActionListener(
                    CommentsAction(CommentsActionType.CLICK_ON_URL, comment, any as String, null, 8)
                )
            }
        }
    }
}
