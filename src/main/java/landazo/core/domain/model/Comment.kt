/*
 * Comment holds one entry of a threaded conversation: its content, moderation flags, reply counts,
 * paging offset and an optional parent comment. It writes and reads itself through a hand-written
 * Parcelable pair, writeToParcel and CREATOR.createFromParcel, which must handle the same fields
 * in the same order. Booleans travel as 0/1 ints and enums by name. Each nullable nested object is
 * preceded by an int presence flag. Identity (equals/hashCode) rests on id alone, while
 * equalsContent compares the visible state, so lists can match two instances by id and still tell
 * whether the shown data changed.
 */
package landaZo.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import kotlinx.parcelize.parcelableCreator
import landaZo.core.domain.appenum.CommentStatus
import landaZo.core.domain.appenum.CommentType

@Suppress("TooManyFunctions", "LongParameterList")
data class Comment(

    val content: List<Content>,

    var deleted: Boolean,

    var isReported: Boolean = false,

    var hasAppealed: Boolean = false,

    var depth: Int,

    var edited: Boolean,

    var hasNext: Boolean,

    val id: String,

    var offset: Int,

    var parentId: String?,

    var rank: Rank? = null,

    var repliesIds: MutableList<String>?,

    var repliesCount: Int = 0,

    var totalRepliesCount: Int = 0,

    var rootComment: String?,

    var status: CommentStatus,

    val time: Double,

    var userId: String?,

    var writtenAt: Double,

    var isHide: Boolean = false,

    var published: Boolean,

    var parentUserId: String? = null,

    var commentUser: User? = null,

    var parentUserName: String? = null,

    var isNewBlitzComment: Boolean = false,

    var commentType: CommentType = CommentType.TEXT,

    var labels: CommentLabels? = null,

    var strictMode: Boolean = false,

    var parent: Comment? = null

) : Parcelable {

    /**
     * This and the next two properties sit in the class body, not the primary constructor. So
     * copy(), deepCopy() and parcelling never carry them, and a copied or unparcelled comment
     * starts with 0, false and an empty list.
     */
    var repliesShownAmount: Int = 0
    var isViewMoreRepliesType: Boolean = false

    var replies: List<Comment> = emptyList()

    /**
     * Builds a placeholder with only an id: status UNKNOWN, zero counts and times, no content and
     * an empty repliesIds list; the companion markers are built this way.
     */
    constructor(id: String) : this(
        emptyList(),
        false,
        depth = 0,
        edited = false,
        hasNext = false,
        id = id,
        offset = 0,
        parentId = null,
        repliesIds = ArrayList(),
        repliesCount = 0,
        totalRepliesCount = 0,
        rootComment = null,
        status = CommentStatus.UNKNOWN,
        time = 0.0,
        userId = null,
        writtenAt = 0.0,
        published = false,
        parentUserId = null,
        parentUserName = null,
        commentType = CommentType.TEXT,
        strictMode = false
    )

    /**
     * Replaces content items, rank, repliesIds, commentUser and labels with fresh copies from each
     * one's copy(). parent is still the same reference, and the body properties reset to their
     * defaults.
     */
    fun deepCopy(): Comment = copy(
        content = content.map { it.copy() },
        rank = rank?.copy(),
        repliesIds = repliesIds?.let { ArrayList(it) },
        commentUser = commentUser?.copy(),
        labels = labels?.copy()
    )

    /**
     * Prefers the total when it is positive, e.g. total 7 and replies 3 gives 7, total 0 and
     * replies 3 gives 3.
     */
    fun getTotalInnerRepliesCount() = if (totalRepliesCount > 0) totalRepliesCount else repliesCount

    /**
     * Synthetic id for the "view more replies" row, e.g. id "abc" gives
     * "VIEW_MORE_REPLIES_ID_abc".
     */
    fun getViewMoreRepliesId() = "VIEW_MORE_REPLIES_ID_$id"

    /**
     * Also true when replies is empty, because all() on an empty list is true.
     */
    fun areRepliesHidden() = replies.all { it.isHide }

    /**
     * Only id is compared, which keeps equals consistent with hashCode below, which hashes id
     * alone.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Comment
        if (id != other.id) return false
        return true
    }

    /**
     * Only the first content item's text is checked. depth, parentId, userId, writtenAt,
     * repliesIds, hasAppealed, strictMode and commentType are not compared. Nested rank, user and
     * labels use their own equalsContent, or must both be null. replies uses list ==, which relies
     * on the id-only equals, so child content changes are not seen here.
     */
    fun equalsContent(other: Comment?): Boolean {
        if (other == null) return false
        if (((content.isEmpty() && other.content.isEmpty()) ||
                (content.isNotEmpty() && other.content.isNotEmpty() && content[0].text == other.content[0].text)) &&
            deleted == other.deleted &&
            isReported == other.isReported &&
            offset == other.offset &&
            hasNext == other.hasNext &&
            edited == other.edited &&
            (rank?.equalsContent(other.rank) ?: (other.rank == null)) &&
            repliesCount == other.repliesCount &&
            totalRepliesCount == other.totalRepliesCount &&
            status == other.status &&
            time == other.time &&
            isHide == other.isHide &&
            published == other.published &&
            (commentUser?.equalsContent(other.commentUser) ?: (other.commentUser == null)) &&
            isNewBlitzComment == other.isNewBlitzComment &&
            (labels?.equalsContent(other.labels) ?: (other.labels == null)) &&
            isViewMoreRepliesType == other.isViewMoreRepliesType &&
            repliesShownAmount == other.repliesShownAmount &&
            replies == other.replies
        ) return true
        return false
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    fun isAutoRejected() = status == CommentStatus.REJECT

    /**
     * Counts as not muted when commentUser is null.
     */
    fun isMuted() = commentUser?.isMuted ?: false

    /**
     * Both a null and an empty parentId mark a root comment.
     */
    fun isRootComment() = parentId.isNullOrEmpty()

    /**
     * If userId and loggedUserId are both null this returns true.
     */
    fun isCommentOwner(loggedUserId: String?) = userId == loggedUserId

    /**
     * True for someone else's comment that is unpublished with PENDING or REQUIRE_APPROVAL, or has
     * BLOCKED or REJECT status whether published or not.
     */
    fun isNotOwnCommentWithModerationStatus(loggedUserId: String?): Boolean =
        !isCommentOwner(loggedUserId) && (
            (((status == CommentStatus.PENDING) || (status == CommentStatus.REQUIRE_APPROVAL)) && !published) ||
                (status == CommentStatus.BLOCKED) || (status == CommentStatus.REJECT))

    /**
     * Counts ids already held in repliesIds, or 0 when the list is null.
     */
    fun getAlreadyLoadedCommentRepliesSize(): Int {
        return repliesIds?.size ?: 0
    }

    companion object {
        /**
         * Built once on first access, with an id from View.generateViewId() that stays fixed for
         * the process; since equals uses id, any comment with that id matches the marker.
         */
        val NEXT_PAGE_LOADING_MARKER by lazy { Comment(View.generateViewId().toString()) }
        val FULL_CONV_AD_MARKER by lazy { Comment("full_conv_ad_marker") }

        const val MAX_COMMENT_REPLIES_TO_RETRIEVE: Int = 5

        /**
         * Must read fields in exactly the order writeToParcel writes them; one step out of line
         * shifts every later read.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Comment> = object : Parcelable.Creator<Comment> {

            @Suppress("CyclomaticComplexMethod")
            override fun newArray(size: Int): Array<Comment?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): Comment {
                // A count comes first, then that many Content items written back to back with no
                // flag of their own.
                val contentSize = parcel.readInt()
                val content = ArrayList<Content>(contentSize).also { list ->
                    for (i in 0 until contentSize) {
                        list.add(Content.CREATOR.createFromParcel(parcel))
                    }
                }
                val deleted = parcel.readInt() != 0
                val isReported = parcel.readInt() != 0
                val hasAppealed = parcel.readInt() != 0
                val depth = parcel.readInt()
                val edited = parcel.readInt() != 0
                val hasNext = parcel.readInt() != 0
                // writeToParcel always writes the non-null id, so the assertion holds for parcels
                // this class wrote.
                val id = parcel.readString()!!
                val offset = parcel.readInt()
                val parentId = parcel.readString()
                // A 0 flag means no Rank follows; any other value means one is written next.
                val rankPresent = parcel.readInt()
                val rank = if (rankPresent == 0) null else parcelableCreator<Rank>().createFromParcel(parcel)
                // A null list written by writeStringList reads back as null, so repliesIds keeps
                // its null state.
                val repliesIds = parcel.createStringArrayList()
                val repliesCount = parcel.readInt()
                val totalRepliesCount = parcel.readInt()
                val rootComment = parcel.readString()
                // valueOf throws IllegalArgumentException if the stored name is not a
                // CommentStatus constant.
                val status = CommentStatus.valueOf(parcel.readString()!!)
                val time = parcel.readDouble()
                val userId = parcel.readString()
                val writtenAt = parcel.readDouble()
                val isHide = parcel.readInt() != 0
                val published = parcel.readInt() != 0
                val parentUserId = parcel.readString()
                val commentUserPresent = parcel.readInt()
                val commentUser =
                    if (commentUserPresent == 0) null else User.CREATOR.createFromParcel(parcel)
                val parentUserName = parcel.readString()
                val isNewBlitzComment = parcel.readInt() != 0
                val commentType = CommentType.valueOf(parcel.readString()!!)

                val labelsPresent = parcel.readInt()
                val labels =
                    if (labelsPresent == 0) null else parcelableCreator<CommentLabels>().createFromParcel(parcel)

                val strictMode = parcel.readInt() != 0
                // The parent is read by calling this same creator again, so a chain of parents
                // unfolds one level per flag.
                val parentPresent = parcel.readInt()
                val parent = if (parentPresent == 0) {
                    null
                } else {
                    CREATOR.createFromParcel(parcel)
                }

                // repliesShownAmount, isViewMoreRepliesType and replies are not in the parcel and
                // come back as defaults.
                return Comment(
                    content,
                    deleted,
                    isReported,
                    hasAppealed,
                    depth,
                    edited,
                    hasNext,
                    id,
                    offset,
                    parentId,
                    rank,
                    repliesIds,
                    repliesCount,
                    totalRepliesCount,
                    rootComment,
                    status,
                    time,
                    userId,
                    writtenAt,
                    isHide,
                    published,
                    parentUserId,
                    commentUser,
                    parentUserName,
                    isNewBlitzComment,
                    commentType,
                    labels,
                    strictMode,
                    parent
                )
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The writing order here fixes the reading order in createFromParcel, so any field added or
     * moved must change both together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(content.size)
        // Items are written inline after their count, matching the loop that reads them back.
        out.also { for (v in content) v.writeToParcel(it, flags) }
        out.writeInt(if (deleted) 1 else 0)
        out.writeInt(if (isReported) 1 else 0)
        out.writeInt(if (hasAppealed) 1 else 0)
        out.writeInt(depth)
        out.writeInt(if (edited) 1 else 0)
        out.writeInt(if (hasNext) 1 else 0)
        out.writeString(id)
        out.writeInt(offset)
        out.writeString(parentId)
        // Writes the presence flag first, then the Rank only when one exists; the same pattern is
        // used for commentUser, labels and parent.
        if (rank == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            rank!!.writeToParcel(out, flags)
        }
        out.writeStringList(repliesIds)
        out.writeInt(repliesCount)
        out.writeInt(totalRepliesCount)
        out.writeString(rootComment)
        // Enums go out as their names, so renaming a constant breaks reading parcels written
        // earlier.
        out.writeString(status.name)
        out.writeDouble(time)
        out.writeString(userId)
        out.writeDouble(writtenAt)
        out.writeInt(if (isHide) 1 else 0)
        out.writeInt(if (published) 1 else 0)
        out.writeString(parentUserId)
        if (commentUser == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            commentUser!!.writeToParcel(out, flags)
        }
        out.writeString(parentUserName)
        out.writeInt(if (isNewBlitzComment) 1 else 0)
        out.writeString(commentType.name)
        if (labels == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            labels!!.writeToParcel(out, flags)
        }
        out.writeInt(if (strictMode) 1 else 0)
        // The parent writes itself, and its own parent in turn, so the whole ancestor chain ends
        // up in this parcel.
        if (parent == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            parent!!.writeToParcel(out, flags)
        }
    }
}
