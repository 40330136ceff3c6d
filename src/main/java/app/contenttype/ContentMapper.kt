/*
 * Converts content between the domain model and the remote model, in both directions. When a
 * remote list is decoded, each item first goes through toContent, and then resolveMentions runs
 * over the whole list. resolveMentions rewrites mention references in the first text item into
 * readable "@name" text. Any MappingException raised along that path makes toContents return an
 * empty list.
 */
package app.contenttype

import exceptions.MappingException
import landaZo.core.data.remote.model.ContentRemote
import landaZo.core.data.remote.model.ContentRemoteType
import landaZo.core.domain.appenum.ContentType
import landaZo.core.domain.model.Content
import java.net.URI

/**
 * Copies fields one to one; domain and indexes are not passed on. The when over type must cover
 * every ContentType, so a new enum value needs a branch here before this compiles.
 */
internal fun Content.toRemote(): ContentRemote =
    ContentRemote(
        id = id,
        userId = userId,
        displayName = displayName,
        text = text,
        type = when (type) {
            ContentType.TEXT -> ContentRemoteType.TEXT
            ContentType.IMAGE -> ContentRemoteType.IMAGE
            ContentType.ANIMATION -> ContentRemoteType.ANIMATION
            ContentType.PREVIEW_LINK -> ContentRemoteType.PREVIEW_LINK
            ContentType.USER_MENTION -> ContentRemoteType.USER_MENTION
            ContentType.VIDEO -> ContentRemoteType.VIDEO
        },
        url = url,
        imageId = imageId,
        originalWidth = originalWidth,
        originalHeight = originalHeight,
        originalUrl = originalUrl,
        title = title,
        description = description,
        previewUrl = previewUrl,
        previewHeight = previewHeight,
        previewWidth = previewWidth,
        thumbnailUrl = thumbnailUrl,
    )

/**
 * A single failing item drops the whole list, not just that item.
 */
internal fun List<ContentRemote>.toContents(): List<Content> =
    try {
        map { it.toContent() }
            .resolveMentions()
    } catch (e: MappingException) {
        listOf()
    }

/**
 * A null id becomes an empty string, so contents without an id all share the key "" when
 * resolveMentions groups them by id.
 */
internal fun ContentRemote.toContent(): Content {
    val contentType = ContentType.getContentType(type)
    return Content(
        id = id ?: "",
        userId = userId,
        displayName = displayName,
        text = text,
        type = contentType,
        url = url,
        imageId = imageId,
        originalWidth = originalWidth,
        originalHeight = originalHeight,
        originalUrl = originalUrl,
        title = title,
        description = description,
        domain = (contentType == ContentType.PREVIEW_LINK)
            .takeIf { it }
            ?.let {
                url?.let { url ->
                    runCatching { URI(url).host }.getOrNull()?.replace("www.", "")
                }
            },
        previewUrl = previewUrl,
        previewHeight = previewHeight,
        previewWidth = previewWidth,
        thumbnailUrl = thumbnailUrl
    )
}

// Replaces each mention reference in the first text content with "@" and the mentioned
// user's display name, and records the replaced range on the mentioned content.
private fun List<Content>.resolveMentions(): List<Content> {
    // Running difference between the edited text's length and the original text's length. It
    // shifts match ranges, which are found in the original text, onto the text as already edited.
    var addedIndexes = 0

    val contents = this
        .map { content ->
            if (content.type == ContentType.TEXT) {
                // Each newline becomes exactly one space, so the text length and match positions
                // do not change.
                content.copy(
                    text = content.text?.replace("\n", " ")
                )
            } else {
                content
            }
        }
    // Keyed by id, so contents sharing an id keep only the last one. The result is rebuilt from
    // this map in first-seen key order.
    val contentsMap = contents
        .associateBy { it.id }
        .toMutableMap()
    val textContent = contents.firstOrNull { it.type == ContentType.TEXT }
    // With no text content, or null text, the list comes back with only the newline step applied.
    val text = textContent?.text ?: return contents
    // Matches references of the form @{"id": "..."} whose id holds letters, digits and hyphens.
    // All matches are located once, in the unedited text.
    Regex("@\\{\"id\": \"([a-zA-Z0-9-]+)\"\\}")
        .findAll(text)
        .forEach { match ->
            val mentionedId = match.groupValues[1]
            // A reference to an id not in the list stays in the text unchanged.
            val mentionedContent = contentsMap[mentionedId] ?: return@forEach
            // Reread from the map on every match so each replacement builds on the text left by
            // the previous one.
            val currentContent = contentsMap[textContent.id]!!

            // Only USER_MENTION targets are replaced; references to other types stay as written
            // and do not change the offset.
            if (mentionedContent.type == ContentType.USER_MENTION) {
                // Example: in "Hi @{"id": "u1"} x" the match spans 3..15. With no earlier edits
                // the start is 3 and the exclusive end is 16.
                val startIndex = match.range.first + addedIndexes
                val endIndex = match.range.last + 1 + addedIndexes
                // A null display name yields just "@". In the example, a display name of "Ann"
                // gives "@Ann".
                val mention = mentionedContent.type
                    .takeIf { it == ContentType.USER_MENTION }
                    ?.let { "@${mentionedContent.displayName ?: ""}" }
                    .orEmpty()
                val updatedText = currentContent.text?.replaceRange(
                    startIndex,
                    endIndex,
                    mention
                )

                // Records the range the mention now occupies in the edited text, end exclusive; in
                // the example this is (3, 7). Each further mention of the same user adds another
                // range.
                contentsMap[mentionedId] = mentionedContent.copy(
                    indexes = mentionedContent.indexes.orEmpty().toMutableSet().apply {
                        add(
                            Pair(startIndex, startIndex + mention.length)
                        )
                    }
                )

                contentsMap[currentContent.id] = currentContent.copy(text = updatedText)
                // In the example this adds 4 - 13 = -9, moving every later match nine characters
                // to the left.
                addedIndexes += (mention.length - match.groupValues[0].length)
            }
        }
    return contentsMap.values.toList()
}
