/*
 * Classifies a comment's list of remote content parts into one CommentType. from drops mention and
 * video parts and returns the single remaining kind directly. For mixed content it checks fixed
 * text-plus-media pairings before falling back to the first two distinct kinds, and kinds it
 * cannot map raise MappingException.
 */
package landaZo.core.domain.appenum

import java.io.Serializable
import exceptions.MappingException
import logging.LogHelper
import landaZo.core.data.remote.model.ContentRemote
import landaZo.core.data.remote.model.ContentRemoteType

enum class CommentType : Serializable {
  TEXT,
  TEXT_AND_IMAGE,
  TEXT_AND_ANIMATION,
  IMAGE,
  ANIMATION,
  LINK_PREVIEW,
  TEXT_AND_LINK_PREVIEW;

  companion object {

    private fun getCommentType(type: ContentRemoteType?): CommentType =
      when (type) {
        ContentRemoteType.TEXT -> TEXT
        ContentRemoteType.IMAGE -> IMAGE
        ContentRemoteType.ANIMATION -> ANIMATION
        ContentRemoteType.PREVIEW_LINK -> LINK_PREVIEW
        else ->
          throw MappingException(
            type.toString()
          )
      }

    /**
     * Tries the first kind and, only when that one is unmappable, logs a warning and tries the
     * second, which may throw in turn.
     */
    private fun getKnownContentType(type: ContentRemoteType?, type1: ContentRemoteType?): CommentType {
      return try {
        getCommentType(type)
      } catch (e: MappingException) {
        LogHelper.logWarning("CommentType not supported", e)
        getCommentType(type1)
      }
    }

    private fun  isTextAndAnimation(content: List<ContentRemote>): Boolean {
      return (content.any {
          it.type == ContentRemoteType.TEXT
      } && content.any {
          it.type == ContentRemoteType.ANIMATION
      })
    }

    private fun isTextAndImage(content: List<ContentRemote>): Boolean {
      return content.any {
        it.type == ContentRemoteType.TEXT
      } && content.any {
        it.type == ContentRemoteType.IMAGE
      }

    }

    private fun isTextAndLink(content: List<ContentRemote>): Boolean {
      return content.any {
        it.type == ContentRemoteType.TEXT
      } && content.any {
        it.type == ContentRemoteType.PREVIEW_LINK
      }
    }

    fun from(content: List<ContentRemote>): CommentType {

      val contentRemoteTypes = content.map { it.type }
      // toSet keeps first-appearance order, so take(2) below yields the first two distinct kinds
      // in content order.
      val knownTypes = contentRemoteTypes.filter {
        it != ContentRemoteType.USER_MENTION && it != ContentRemoteType.VIDEO
      }.toSet()

      return if (knownTypes.size <= 1) {
        // Empty content, or content made only of mentions and videos, counts as TEXT.
        return getCommentType(knownTypes.firstOrNull() ?: ContentRemoteType.TEXT)
      } else {
        val (type, type1) = knownTypes.take(2)
        // The order of checks matters: TEXT with both IMAGE and ANIMATION gives TEXT_AND_IMAGE.
        // Without TEXT, IMAGE followed by ANIMATION falls to getKnownContentType and gives IMAGE.
        when {
          isTextAndImage(content) -> TEXT_AND_IMAGE
          isTextAndAnimation(content) -> TEXT_AND_ANIMATION
          isTextAndLink(content) -> TEXT_AND_LINK_PREVIEW
          else -> getKnownContentType(type, type1)
        }
      }
    }
  }
}
