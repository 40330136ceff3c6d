/*
 * Maps each remote content kind one-to-one onto a ContentType, keeping the mention and video parts
 * that CommentType.from leaves out; null or any unlisted value throws ContentMappingException
 * carrying the value's text.
 */
package landaZo.core.domain.appenum

import java.io.Serializable
import exceptions.ContentMappingException
import landaZo.core.data.remote.model.ContentRemoteType

enum class ContentType : Serializable {
  TEXT,
  IMAGE,
  ANIMATION,
  PREVIEW_LINK,
  USER_MENTION,
  VIDEO;

  companion object {

    @Throws(ContentMappingException::class)
    fun getContentType(type: ContentRemoteType?): ContentType =
      when (type) {
        ContentRemoteType.TEXT -> TEXT
        ContentRemoteType.IMAGE -> IMAGE
        ContentRemoteType.ANIMATION -> ANIMATION
        ContentRemoteType.PREVIEW_LINK -> PREVIEW_LINK
        ContentRemoteType.USER_MENTION -> USER_MENTION
        ContentRemoteType.VIDEO -> VIDEO
        else ->
          throw ContentMappingException(
            type.toString()
          )
      }
  }
}
