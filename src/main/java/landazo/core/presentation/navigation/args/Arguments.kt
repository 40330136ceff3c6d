/*
 * Holds what a conversation screen needs: a post id, conversation options and optional action,
 * comment, count and filter-tab data. It exposes the options through ConversationArguments and
 * writes its own Parcelable form by hand. writeToParcel writes the fields in a fixed order and
 * puts an int flag of 1 or 0 before most nullable fields. CREATOR.createFromParcel reads them back
 * in exactly that order. Adding, removing or reordering a field means changing both methods
 * together, or every later read lands on the wrong values.
 */
package landaZo.core.presentation.navigation.args

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import landaZo.common.options.ConversationOptions
import landaZo.core.data.remote.model.CreateCommentInfo
import landaZo.core.data.remote.model.EditCommentInfo
import landaZo.core.data.remote.model.ReplyCommentInfo
import landaZo.core.data.remote.model.ReportReasonsInfo
import landaZo.core.domain.appenum.Tab
import landaZo.core.domain.appenum.UserActionEventType
import landaZo.core.domain.model.Comment
import landaZo.core.sample.ui.base.ConversationArguments

data class Arguments(
    val postId: String,
    @get:JvmName("conversationOptions") val conversationOptions: ConversationOptions,
    val userActionType: UserActionEventType? = null,
    val comment: Comment? = null,
    val createCommentInfo: CreateCommentInfo? = null,
    val replyCommentInfo: ReplyCommentInfo? = null,
    val editCommentInfo: EditCommentInfo? = null,
    val reportReasonsInfo: ReportReasonsInfo? = null,
    val totalMessageCount: Int? = null,
    val openedByPublisher: Boolean = false,
    val threadCommentId: String? = null,
    val filterTabs: List<Tab>? = null,
    val selectedFilterTab: Tab.ConversationFilter? = null,
) : ConversationArguments,
    Parcelable {
    override fun getConversationOptions(): ConversationOptions = conversationOptions

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        with(dest) {
            writeString(postId)
            writeParcelable(conversationOptions, flags)
            // The enum is written by constant name, so the reader's valueOf needs a constant with
            // that exact name to exist.
            userActionType?.let {
                writeInt(1)
                writeString(userActionType.name)
            } ?: writeInt(0)
            comment?.let {
                writeInt(1)
                // Nested models write their fields inline without a class name, so the reader must
                // call the matching creator directly rather than readParcelable.
                comment.writeToParcel(this, flags)
            } ?: writeInt(0)
            createCommentInfo?.let {
                writeInt(1)
                createCommentInfo.writeToParcel(this, flags)
            } ?: writeInt(0)
            replyCommentInfo?.let {
                writeInt(1)
                replyCommentInfo.writeToParcel(this, flags)
            } ?: writeInt(0)
            editCommentInfo?.let {
                writeInt(1)
                editCommentInfo.writeToParcel(this, flags)
            } ?: writeInt(0)
            reportReasonsInfo?.let {
                writeInt(1)
                reportReasonsInfo.writeToParcel(this, flags)
            } ?: writeInt(0)
            totalMessageCount?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            // The boolean takes a single int with no presence flag, since it can never be null.
            writeInt(if (openedByPublisher) 1 else 0)
            // writeString accepts null and readString gives null back, so this nullable field
            // needs no flag of its own.
            writeString(threadCommentId)
            filterTabs?.let {
                writeInt(1)
                // The count comes first so the reader knows how many tabs to read, and
                // writeParcelable records each tab's class so different Tab subtypes can be
                // restored.
                writeInt(it.size)
                it.forEach { tab -> writeParcelable(tab, flags) }
            } ?: writeInt(0)
            selectedFilterTab?.let {
                writeInt(1)
                // Unlike the filterTabs entries, this tab is written without its class name, so
                // the reader rebuilds it with the ConversationFilter creator.
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
        }
    }

    /**
     * Returning 0 flags no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
     * mechanism looks up.
     */
    companion object CREATOR : Parcelable.Creator<Arguments> {
        override fun createFromParcel(parcel: Parcel): Arguments {
            with(parcel) {
                // postId and conversationOptions are written without flags and are asserted
                // non-null, so a parcel without them throws here.
                val postId = readString()!!
                val conversationOptions = readParcelable<ConversationOptions>(Arguments::class.java.classLoader)!!
                // Example: if only the two required fields are set and openedByPublisher is true,
                // the values after the options are seven 0 flags, then 1, a null string, then 0
                // and 0 for the two tab fields.
                val userActionType =
                    if (readInt() == 0) {
                        null
                    } else {
                        UserActionEventType.valueOf(readString()!!)
                    }
                val comment = if (readInt() == 0) null else Comment.CREATOR.createFromParcel(parcel)
                val createCommentInfo =
                    if (readInt() == 0) null else CreateCommentInfo.CREATOR.createFromParcel(parcel)
                val replyCommentInfo =
                    if (readInt() == 0) null else ReplyCommentInfo.CREATOR.createFromParcel(parcel)
                val editCommentInfo = if (readInt() == 0) null else parcelableCreator<EditCommentInfo>().createFromParcel(parcel)
                val reportReasonsInfo =
                    if (readInt() == 0) null else ReportReasonsInfo.CREATOR.createFromParcel(parcel)
                val totalMessageCount = if (readInt() == 0) null else readInt()
                val openedByPublisher = readInt() != 0
                val threadCommentId = readString()
                // Every read entry is kept, as it was read
                @Suppress("UNCHECKED_CAST")
                val filterTabs =
                    if (readInt() == 0) {
                        null
                    } else {
                        val tabsCount = readInt()
                        // The list is sized to the written count, so a count of 0 yields an empty
                        // list rather than null.
                        val tabs = ArrayList<Tab?>(tabsCount)
                        repeat(tabsCount) {
                            tabs.add(readParcelable<Tab>(Arguments::class.java.classLoader))
                        }
                        // The cast is unchecked, so any null that readParcelable returned stays in
                        // the list.
                        tabs as List<Tab>
                    }
                val selectedFilterTab =
                    if (readInt() == 0) {
                        null
                    } else {
                        parcelableCreator<Tab.ConversationFilter>().createFromParcel(parcel)
                    }
                return Arguments(
                    postId,
                    conversationOptions,
                    userActionType,
                    comment,
                    createCommentInfo,
                    replyCommentInfo,
                    editCommentInfo,
                    reportReasonsInfo,
                    totalMessageCount,
                    openedByPublisher,
                    threadCommentId,
                    filterTabs,
                    selectedFilterTab,
                )
            }
        }

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<Arguments?> {
            return arrayOfNulls(size)
        }
    }
}
