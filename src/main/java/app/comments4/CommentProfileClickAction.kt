/*
 * Runs one of two unrelated jobs behind a single function type, chosen by kind, using five untyped
 * fields whose meaning depends on which constructor filled them. The first constructor always sets
 * kind 0 and stores a tracker, an identifier, a description, an analytics context and a cancel
 * flag; invoke then turns its numeric argument into a resolution event. The second constructor
 * stores a view model, a comment, a flag, an Android context and theme params. For those kinds,
 * invoke casts its argument to Boolean and calls onProfileClick, which submits a tracking step
 * through CommentActionsViewModel.execute before submitting the step that opens the profile.
 */
package app.comments4

import android.content.Context
import app.analytics.ImpressionAnalytics
import app.comments.ConversationViewModel as ConversationViewModel2
import app.comments.OpenProfileCoroutine
import app.comments2.PostParams
import app.comments3.CommentsViewModel as CommentActionsViewModel
import app.comments3.CommentAuthorAction
import app.comments3.ConversationViewModel
import app.comments3.trackMyProfileClick
import app.comments3.trackUserProfileClick
import app.context.AnalyticsContext
import app.events.ActionIdentifier
import app.events.ResolutionEvent
import app.events.ResolutionInfo
import app.result.DisplayResult
import analytics.EventType
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.domain.model.Comment

/**
 * Shared function object. Kind 0 records a resolution event and yields the display result;
 * the other kinds track a click on a comment author's profile and open that profile.
 */
internal class CommentProfileClickAction : (Any?) -> Any {
    /**
     * Selects the branch in invoke and onProfileClick; 0 comes only from the first constructor,
     * and any other value is whatever the caller passed.
     */
    val kind: Int
    /**
     * Holds the ImpressionTracker for kind 0 and the view model otherwise; request, context,
     * callback and isMyProfile are reused the same way, each cast back to the type its constructor
     * stored.
     */
    val maxLimit: Any?
    val request: Any?
    val context: Any?
    val callback: Any?
    val isMyProfile: Boolean

    constructor(
        tracker: ImpressionTracker,
        identifier: String,
        description: String?,
        analyticsContext: AnalyticsContext?,
        cancel: Boolean,
    ) {
        this.kind = 0
        this.maxLimit = tracker
        this.request = identifier
        this.context = description
        this.callback = analyticsContext
        // Here isMyProfile carries the cancel flag, which makes invoke return CANCEL instead of
        // FINISHED.
        this.isMyProfile = cancel
    }

    /**
     * Kind 1 needs an app.comments3.ConversationViewModel as controller, other kinds a ConversationViewModel2;
     * anything else fails the later casts.
     */
    constructor(
        controller: CommentActionsViewModel,
        comment: Comment,
        showThreeDots: Boolean,
        context: Context,
        params: LandaZoThemeParams,
        kind: Int,
    ) {
        this.kind = kind
        this.maxLimit = controller
        this.request = comment
        // Here isMyProfile carries showThreeDots, so it only chooses between the avatar and
        // user-name labels in PostParams.
        this.isMyProfile = showThreeDots
        this.context = context
        this.callback = params
    }

    /**
     * Handles profile click for a comment.
     */
    fun onProfileClick(isFromLogin: Boolean) {
        when (kind) {
            1 -> {
                val vm: ConversationViewModel =
                    maxLimit as ConversationViewModel
                val comment: Comment =
                    request as Comment
                // isMyProfile holds showThreeDots here; true reports the avatar as the clicked
                // element, false the user name.
                // PostParams is Java: its arguments in place (post, parent, author, ..., the element type as the label).
                val params =
                    PostParams(
                        comment.id,
                        comment.parentId,
                        comment.userId, null, null, null,
                        if (isMyProfile) "profile-avatar" else "profile-user-name", null, null, null, null, null, null, 0,
                    )
                // isFromLogin picks the my-profile tracking call over the user-profile one, and is
                // also passed on to CommentAuthorAction.
                if (isFromLogin) {
                    CommentActionsViewModel.execute(vm) { trackMyProfileClick(vm, params) }
                } else {
                    CommentActionsViewModel.execute(vm) { trackUserProfileClick(vm, params) }
                }
                val action: CommentAuthorAction =
                    CommentAuthorAction(
                        comment,
                        vm,
                        context as Context,
                        isFromLogin,
                        callback as LandaZoThemeParams,
                    )
                // Submitted after the tracking call, so the click is handed to execute before the
                // profile action is.
                CommentActionsViewModel.execute(vm) { action.run() }
            }

            else -> {
                val vm: ConversationViewModel2 =
                    maxLimit as ConversationViewModel2
                val comment: Comment =
                    request as Comment
                // PostParams is Java: its arguments in place (post, parent, author, ..., the element type as the label).
                val params =
                    PostParams(
                        comment.id,
                        comment.parentId,
                        comment.userId, null, null, null,
                        if (isMyProfile) "profile-avatar" else "profile-user-name", null, null, null, null, null, null, 0,
                    )
                val eventType =
                    if (isFromLogin) {
                        EventType.MY_PROFILE_CLICKED
                    } else {
                        EventType.USER_PROFILE_CLICKED
                    }
                // (ActionEventMapping, the step that tracks eventType with params, stands nowhere: tracked here.)
                CommentActionsViewModel.execute(vm) { vm.sendEventUseCase.trackEvent(eventType, params) }
                val action: OpenProfileCoroutine =
                    OpenProfileCoroutine(
                        comment,
                        vm,
                        context as Context,
                        isFromLogin,
                        callback as LandaZoThemeParams,
                    )
                // OpenProfileCoroutine is invoked inside execute, after the tracking step has been
                // submitted.
                CommentActionsViewModel.execute(vm) { action() }
            }
        }
    }

    override fun invoke(p1: Any?): Any =
        when (kind) {
            0 -> {
                // Any Number is accepted and widened, so an Int of 1500 becomes 1500L; a
                // non-number argument fails the cast.
                val longValue = (p1 as Number).toLong()
                val analytics: ImpressionAnalytics = (maxLimit as ImpressionTracker).analytics
                val identifier = request as String
                val description = context as String?
                val text = description ?: ""
                // A null description becomes an empty text, so ActionIdentifier always receives a
                // non-null string.
                val event = ResolutionEvent(ResolutionInfo(ActionIdentifier(identifier, text), longValue, null))
                // callback holds the analytics context from the first constructor and may be null.
                analytics.recordEvent(event, callback as AnalyticsContext?)
                // The DisplayResult is what invoke returns for kind 0; every other kind returns
                // Unit.
                if (isMyProfile) DisplayResult.CANCEL else DisplayResult.FINISHED
            }

            // Kind 1 and every other value make the same call here; they differ only inside
            // onProfileClick, and p1 must be a Boolean.
            1 -> {
                onProfileClick(p1 as Boolean)
                Unit
            }

            else -> {
                onProfileClick(p1 as Boolean)
                Unit
            }
        }
}
