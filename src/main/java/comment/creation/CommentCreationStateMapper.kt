/*
 * Turns each value observed on some source into the value this mapper's MediatorLiveData should
 * hold, using a mapping chosen once by the step number. Step 0 relays or clears the reply message,
 * and step 1 builds the subheader text from the current user action event and the reply info. Step
 * 2 works out whether image upload is disabled from the permissions the package declares and the
 * config flag. Any other step works out a boolean from the comment creation style and whether a
 * reply is in progress. Step 2 sets the value at once, so it must run on the main thread, while
 * the other steps post it.
 */
package comment.creation

import android.content.pm.PackageManager
import androidx.lifecycle.MediatorLiveData
import app.ads3.CameraPermissions
import app.ui.theme.LightStyle
import com.cellit.cellitnews.wrgb.R
import kotlin.jvm.internal.Lambda
import landaZo.common.options.ConversationOptions
import landaZo.core.data.remote.model.CreateCommentInfo
import landaZo.core.domain.appenum.UserActionEventType
import landaZo.core.domain.model.config.Config

/**
 * The step is fixed when the mapper is built, so each instance always applies the same one of the
 * four mappings to every value it receives.
 */
internal class CommentCreationStateMapper(
    val viewModel: ConversationViewModel2,
    val liveData: MediatorLiveData<*>,
    val step: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * The target is typed MediatorLiveData<*>, so each branch casts it to MediatorLiveData<Any?>
     * before it can write a value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?) {
        val isEdit: Boolean
        val commentCreatorName: String?
        when (this.step) {
            0 -> {
                // Null and true both clear the value. Only false posts the reply message, and if
                // there is no reply info or message, nothing is posted and the old value stays.
                if ((it as Boolean?) == false) {
                    viewModel.replyCommentInfo?.replyMessage?.let {
                        (liveData as MediatorLiveData<Any?>).postValue(it)
                    }
                } else {
                    (liveData as MediatorLiveData<Any?>).postValue(null as Any?)
                }
            }
            1 -> {
                // isEdit is true whenever the observed CreateCommentInfo is non-null, whatever the
                // event type.
                isEdit = (it as CreateCommentInfo?) != null
                commentCreatorName =
                    when (viewModel.userActionEvent.value as UserActionEventType?) {
                        // For ADD_COMMENT, non-null info picks the commenting-on subheader, and
                        // null info picks the add-comment subheader.
                        UserActionEventType.ADD_COMMENT ->
                            if (isEdit) {
                                (viewModel.resourceProvider2).getString2(
                                    R.string.landazo_core_comment_creation_subheader_commenting_on,
                                )
                            } else {
                                (viewModel.resourceProvider2).getString2(
                                    R.string.landazo_core_comment_creation_subheader_add_comment,
                                )
                            }
                        UserActionEventType.EDIT_COMMENT ->
                            (viewModel.replyCommentInfo).let { replyCommentInfo ->
                                if (replyCommentInfo != null) {
                                    // If the reply has no creator name, the result is null and
                                    // nothing is posted.
                                    replyCommentInfo
                                        .commentCreatorName
                                        ?.let {
                                            (viewModel.resourceProvider2)
                                                .getFormattedString(
                                                    R.string.landazo_core_comment_creation_subheader_edit_reply,
                                                    it,
                                                )
                                        }
                                } else {
                                    (viewModel.resourceProvider2).getString2(
                                        R.string.landazo_core_comment_creation_subheader_edit_comment,
                                    )
                                }
                            }
                        else ->
                            (viewModel.replyCommentInfo)
                                ?.commentCreatorName
                                ?.let {
                                    (viewModel.resourceProvider2)
                                        .getFormattedString(
                                            R.string.landazo_core_comment_creation_subheader_reply,
                                            it,
                                        )
                                }
                    }
                // A null result posts nothing. This comes from a null or other event type with no
                // reply creator name, or from an edit of a nameless reply.
                commentCreatorName?.let {
                    (liveData as MediatorLiveData<Any?>).postValue(
                        it,
                    )
                }
            }
            2 -> {
                // If the value is not a Config, the cast throws.
                val config = it as Config
                val context = viewModel.resourceProvider2.context
                // When no permissions are declared, the array is null, and the empty fallback
                // makes the check below fail unless the camera permission list is itself empty.
                val requestedPermissions =
                    context.packageManager.getPackageInfo(
                        context.packageName,
                        PackageManager.GET_PERMISSIONS,
                    ).requestedPermissions
                        ?: emptyArray()
                // Image upload stays disabled unless every required permission is declared
                (liveData as MediatorLiveData<Any?>).value =
                    if (CameraPermissions.permissions.all { permission -> requestedPermissions.indexOf(permission) >= 0 }) {
                        // A missing conversation config or flag means false, so upload stays
                        // enabled.
                        config
                            .conversationConfig
                            ?.disableImageUploadButton
                            ?: false
                    } else {
                        true
                    }
            }
            else -> {
                // False only for light style with no reply in progress. For example, light style
                // while replying posts true.
                if ((it as ConversationOptions).commentCreationStyle == LightStyle.INSTANCE &&
                    viewModel
                        .replyCommentInfo ==
                    null
                ) {
                    (liveData as MediatorLiveData<Any?>).postValue(false)
                } else {
                    (liveData as MediatorLiveData<Any?>).postValue(true)
                }
            }
        }
    }
}
