package content

import android.text.Editable
import app.mention.MentionSpan
import landaZo.core.data.remote.model.EditCommentInfo
import landaZo.core.domain.appenum.ContentType
import landaZo.core.domain.model.Content

/**
 * The comment being written as the Content list that is posted: the media already chosen, then one
 * Content per mentioned user (every place the user is mentioned, as (start, end) indexes), then the text
 * (under the id of the edited comment's text, when editing).
 */
object ContentParser {
    fun parse(text: Editable, previous: List<Content>, editCommentInfo: EditCommentInfo?): MutableList<Content> {
        val result = previous.filterNot { it.type == ContentType.TEXT || it.type == ContentType.USER_MENTION }.toMutableList()
        if (text.isEmpty()) return result
        val mentions = LinkedHashMap<String?, Content>()
        for (span in text.getSpans(0, text.length, MentionSpan::class.java)) {
            val model = span.model
            if (model.type != ContentType.USER_MENTION) continue
            val place = Pair(text.getSpanStart(span), text.getSpanEnd(span))
            val known = mentions[model.userId]
            mentions[model.userId] = known?.copy(indexes = known.indexes.orEmpty() + place)
                ?: Content(id = model.id, userId = model.userId, displayName = model.displayText, type = model.type, indexes = setOf(place))
        }
        result.addAll(mentions.values)
        val editedText = editCommentInfo?.content?.firstOrNull { it.type == ContentType.TEXT }
        result.add(Content(id = editedText?.id, text = text.toString(), type = ContentType.TEXT))
        return result
    }
}
