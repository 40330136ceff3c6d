/*
 * Packs many unrelated one-argument callbacks into one function object. The constructor fixes an
 * integer tag and two captured values, target and extra. invoke(o) switches on the tag, casts o,
 * target and extra to the types that branch reads, and runs it. Several tags forward to helper
 * methods that switch on the same tag again: reduceState for form field states, recordEvent for
 * report events, onConversation and onConfig for conversation screens, runWithCallback, onResult
 * and the Throwable overload of invoke. A BranchLambda must be built with target and extra of the
 * types its tag's branch casts to, or that branch throws ClassCastException when called.
 */
package analytics.dispatch

import airship.ActionTask
import airship.DynamicConverter

import android.content.Context
import android.content.DialogInterface
import android.net.Uri

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import core.ResultHolder as PendingResult

import kotlin.Pair as KeyValue
import kotlin.Unit as NoResult

import app.ui.binding.RefreshListBinding as ThreadBinding

import buttons.ButtonBehavior
import buttons.ButtonInfo

import okhttp3.internal.cache.DiskLruCache.Editor as CacheEntryEditor

import callbacks.OnItemActionListener
import core.ResultHolder as ResultCallback

import collectionsupport.EmptyItemList

import com.bitmovin.analytics.data.SubtitleDto
import com.bitmovin.analytics.stateMachines.PlayerStateMachine
import com.bitmovin.analytics.stateMachines.`PlayerStates$Companion$SUBTITLECHANGE$1`
import com.bitmovin.analytics.stateMachines.StateMachineListener
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.core.playback.LocalStartOffsetService as l0_2
import com.bitmovin.player.core.livesync.WindowInformation as q0_2
import com.bitmovin.player.reactnative.EventRelay
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.uimanager.d0_2
import com.urbanairship.preferencecenter.widget.ContactChannelDialogInputView
import com.urbanairship.reactnative.AirshipModule

import app.comment.model.CommentHolder as CommentItem

import app.comments.ConversationViewModel as ConversationViewModel2

import app.ui.SingleUseHolder
import app.ui.copyToClipboard

import app.conversation.actions.OnReplyClicked as CommentArgsEvent
import app.conversation.actions.OnCommentAction as CommentMenuEvent
import conversation.ConversationViewModel
import app.comments3.ConversationViewModel as ConversationViewModelBase
import conversation.LoadConversationTask

import display.ReportingDisplay

import events.BridgeEvent as TypedEvent

import forms.InputModel as FieldSpec
import forms.TextInputModel as TextFieldSpec

import forms.FieldInfo
import forms.FormNode
import forms.SelectionRules

import formstate.InputAttributes
import reporting.LayoutData as ReportContext
import formstate.SelectionFieldState
import formstate.TextFieldState
import formstate.ValueFieldState

import app.flow.ConversationSource
import app.flow.InAppPayload
import inapp.InAppRequest

import kotlin.jvm.internal.Lambda

import lists.ListOps

import app.comments3.shareCommentRequest
import app.comments3.LiveDataObserverAdapter as ObserverAdapter
import app.comments3.ConversationViewModel as RegistrationViewModel
import app.comments3.MediatorValueSetter as SourceForwarder

import storage.SharedPreferencesProvider as LanguageSource

import maps.MapOps

import media.session.ChannelState
import layout.FormState as LoginClickAction
import media.session.SessionAction
import media.session.SessionState

import comments.action.CommentsAction as CommentAction

import okhttp3.internal.cache.DiskLruCache as CacheLock

import json.JsonValue as EventParams

import prefs.CompletionListener

import app.commentcreation.ConfigDataModel as ProfileUiConfig
import app.commentcreation.CommentCreationViewModel as ProfileViewModel

import reportevents.ButtonTap
import reportevents.Dismissed
import reportevents.ReportEvent
import reportevents.Resolution

import forms.FormController as Reporter
import forms.FormController as ReporterImpl

import report.ReportReasonsArgs as ReportReasonsSubmitArgs

import app.actions.ActionScope

import helpers.CommonFunctions as SetOps

import landazo.core.preferences.SharedPreferencesManager as LanguageRepository

import app.comments2.ConfigSdkHolder
import app.comments2.ConversationFilterParams
import app.comments2.ConversationSortUseCase
import app.ui.ConversationPagingHandler

import landaZo.core.data.remote.model.OWConversationSortOption
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.CommentMenuData
import landaZo.core.domain.model.Content
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.model.TranslationTextOverrides
import landaZo.core.domain.model.User
import landaZo.core.domain.model.config.Config
import landaZo.core.presentation.flow.commentThread.CommentThreadFragment
import landaZo.core.presentation.flow.conversation.fragments.ConversationFragment
import landaZo.core.presentation.flow.reportreasons.screens.submit.ReportReasonsSubmitFragment

import status.ConversationStatus

import steps.StepResult

import kotlinx.coroutines.sync.Mutex as PendingTask

import app.comments.ui.CommentsAdapter as CommentThreadAdapter

import triggers.TriggerCancelled
import triggers.TriggerCompleted
import triggers.TriggerEvent
import triggers.TriggerFired
import automation.ScheduleState as TriggerState
import automation.ScheduleData as TriggerTracker

import app.threading.HandlerWrapper as MainThreadPoster

import comment.creation.CreateCommentViewModel as ScreenViewModel

/**
 * Shared one-argument function object: [tag] selects which callback runs,
 * [target] and [extra] are the values captured for it.
 */
@Suppress("UNCHECKED_CAST")
class BranchLambda(
    val tag: Int,
    val target: Any?,
    val extra: Any?
) : Lambda<Any?>(1),
    OnItemActionListener<Any?, Any?> {

    /**
     * Returns state with one child field state added through withChild. Tag 4 asks the FormNode in
     * target for a child state built from extra. Tags 6 and 7 build a selection or value field
     * state with a validity flag. Every other tag, including 8 from invoke, builds a text field
     * state from a FieldInfo target and a String extra.
     */
    fun reduceState(state: LoginClickAction): LoginClickAction = when (tag) {
        4 -> state.withChild((target as FormNode).childState(extra as LoginClickAction))

        6 -> {
            val channel = target as ChannelState
            val identifier = channel.identifier
            val rules = extra as SelectionRules
            val selected = channel.selectedValues
            val size = selected.size
            // Valid when the count of selected values lies within the inclusive bounds; e.g. min 1
            // and max 3 with two selections gives true, while four selections gives false.
            val inRange = size <= rules.maxSelections && rules.minSelections <= size
            // An empty selection still passes when the field is not required, even if
            // minSelections is above zero; e.g. min 1, required false and size 0 gives valid.
            val emptyAllowed = size == 0 && !rules.required
            val valid = inRange || emptyAllowed
            state.withChild(SelectionFieldState(identifier, selected, valid))
        }

        7 -> {
            val session = target as SessionState
            val identifier = session.identifier
            val selected = session.selected
            val rules = extra as FieldInfo
            // A value field is valid once something is selected, and always valid when the field
            // is optional.
            val valid = selected != null || !rules.required
            // The cast needs the field's attributes to be an InputAttributes; any other value
            // makes this branch throw.
            val attributes = rules.attributes as InputAttributes
            val data = session.data
            state.withChild(ValueFieldState(identifier, selected, valid, attributes, data))
        }

        else -> {
            val info = target as FieldInfo
            val identifier = info.identifier
            val text = extra as String
            // A required text field needs at least one character, and whitespace counts, so a
            // single space is valid.
            val valid = !info.required || text.length > 0
            state.withChild(TextFieldState(identifier, text, valid))
        }
    }

    /**
     * Builds a Resolution report event stamped with the given time and hands it to a reporter,
     * then returns the step outcome. Tag 11 reports a button tap; every other tag reports a
     * dismissal.
     */
    fun recordEvent(time: Long): StepResult = when (tag) {
        11 -> {
            val reporter = (target as com.google.android.gms.internal.measurement.c).y as Reporter
            val button = extra as ButtonInfo
            val identifier = button.identifier
            val description = button.label.text
            // The tap carries the button's identifier and label text, and the last Resolution
            // argument is left null.
            val event = ReportEvent(Resolution(ButtonTap(identifier, description), time, null))
            (reporter as ReporterImpl).report(event, null)
            // The tap is reported first, then the outcome is chosen: a button whose behavior is
            // CANCEL ends the step as CANCEL, any other behavior as FINISHED.
            if (button.behavior == ButtonBehavior.CANCEL) StepResult.CANCEL else StepResult.FINISHED
        }

        else -> {
            val reporter = (target as ReportingDisplay).reporter
            // A dismissal always finishes the step. Unlike the tap, it passes extra to report as
            // the layout context.
            val event = ReportEvent(Resolution(Dismissed, time, null))
            (reporter as ReporterImpl).report(event, extra as ReportContext)
            StepResult.FINISHED
        }
    }

    /**
     * Publishes a loaded conversation and its comment list to LiveData. extra is the
     * MediatorLiveData that receives the list in both branches, and a null conversation posts an
     * empty list there. Tag 23 drives a simpler view model that lists every comment. Every other
     * tag drives ConversationViewModel, adding sorting, paging, counts and status.
     */
    internal fun onConversation(conversation: Conversation?) {
        val commentsLiveData = extra as MediatorLiveData<Any?>
        when (tag) {
            23 -> {
                val viewModel = target as ConversationViewModel2
                // Posted before the null check, so observers also receive null when no
                // conversation arrived.
                viewModel.conversationLiveData.postValue(conversation)
                if (conversation == null) {
                    commentsLiveData.postValue(EmptyItemList.INSTANCE)
                } else {
                    // The current config value is read once and shared by every item built below.
                    val config = viewModel.configLiveData.value as Config?
                    // link every comment to its parent
                    for (id in conversation.commentsMapper.keys) {
                        // Ids without a map entry are skipped. A parentId whose comment is not in
                        // the map leaves parent null.
                        val comment = conversation.commentsMapper[id] ?: continue
                        val parentId = comment.parentId
                        comment.parent = if (parentId != null) conversation.commentsMapper[parentId] else null
                    }
                    // Items follow commentsIds order, and ids missing from commentsMapper are
                    // dropped.
                    val items = ArrayList<CommentItem>()
                    for (id in conversation.commentsIds) {
                        val comment = conversation.commentsMapper[id]
                        val item = if (comment != null) CommentItem(comment, config) else null
                        if (item != null) {
                            items.add(item)
                        }
                    }
                    ListOps.arrange(items)
                    val arranged = items.toList()
                    commentsLiveData.postValue(arranged)
                    val readOnly = conversation.readOnly
                    val mode = viewModel.conversationOptions.readOnly
                    val readOnlyData = viewModel.readOnlyState
                    // ordinals of the configured read-only mode
                    when (mode.ordinal) {
                        // Ordinal 0 follows the conversation's own readOnly flag, 1 forces
                        // read-only and 2 forces writable. Any other ordinal throws
                        // NoWhenBranchMatchedException.
                        0 -> readOnlyData.postValue(readOnly)
                        1 -> readOnlyData.postValue(true)
                        2 -> readOnlyData.postValue(false)
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }

            else -> {
                val viewModel = target as ConversationViewModel
                viewModel.currentConversationLiveData.postValue(conversation)
                if (conversation == null) {
                    commentsLiveData.postValue(EmptyItemList.INSTANCE)
                } else {
                    // When the conversation carries no sort order, the first of the view model's
                    // sort options is used. With no options, or an empty list, sortBy stays null.
                    var sortBy = conversation.sortBy
                    if (sortBy == null) {
                        val sortOptions = viewModel.sortOptions
                        sortBy = if (sortOptions != null) {
                            sortOptions.firstOrNull()
                        } else {
                            null
                        }
                    }
                    // The chosen option is stored on the view model before updateSortOptionsState
                    // is called.
                    viewModel.sortOption = sortBy
                    viewModel.updateSortOptionsState()

                    // re-observe the comments of this conversation with the BEST ordering
                    val commentsData = viewModel.commentsMediator
                    val option = OWConversationSortOption.BEST
                    val sortUseCase = ConversationSortUseCase(viewModel.commentRepository)
                    commentsData.removeSource(
                        sortUseCase.getSortedConversations(ConversationFilterParams(conversation.conversationId, option))
                    )
                    val data = sortUseCase.getSortedConversations(ConversationFilterParams(conversation.conversationId, option))
                    // Each value emitted by data reaches the observer adapter, which wraps a
                    // forwarder built around commentsData.
                    val forwarder = SourceForwarder(commentsData as MediatorLiveData<Any?>, 0)
                    commentsData.addSource(data, ObserverAdapter(forwarder))

                    val conversationId = conversation.conversationId
                    d0_2.E(viewModel.viewModelScope, null, null, LoadConversationTask(conversationId, null, viewModel), 3)

                    // link every comment to its parent
                    for (id in conversation.commentsMapper.keys) {
                        val comment = conversation.commentsMapper[id] ?: continue
                        val parentId = comment.parentId
                        comment.parent = if (parentId != null) conversation.commentsMapper[parentId] else null
                    }

                    val extractData = conversation.extractData
                    // The extract is posted at most once. The flag is cleared after the first
                    // post, so later conversation updates skip it until something sets
                    // showArticleExtract again.
                    if (extractData != null && viewModel.showArticleExtract) {
                        viewModel.extractDataLiveData.postValue(extractData)
                        viewModel.showArticleExtract = false
                    }
                    (viewModel.conversationPaginator.pagingState as ConversationPagingHandler).h(conversation)
                    // hasNext is copied from each loaded page, right after the paging state has
                    // handled the conversation.
                    viewModel.hasNext = conversation.hasNext

                    val messagesCount = conversation.messagesCount
                    val messagesCountData = viewModel.commentCountLiveData
                    // Counts of zero or below are posted as 0; e.g. -1 posts 0 and 12 posts 12.
                    if (messagesCount in 1..Int.MAX_VALUE) {
                        messagesCountData.postValue(conversation.messagesCount)
                    } else {
                        messagesCountData.postValue(0)
                    }

                    val config = viewModel.configLiveData.value as Config?

                    // root comments that are shown together with their replies
                    val rootIds = ArrayList<String>()
                    for (id in conversation.commentsIds) {
                        val comment = conversation.commentsMapper[id]
                        // A root comment is kept only when isCommentHidden reports it visible. A
                        // missing map entry or a reply yields false.
                        val keep = if (comment?.isRootComment() == true) {
                            !ConversationViewModel.isCommentHidden(comment, conversation.commentsMapper)
                        } else {
                            false
                        }
                        if (keep) {
                            rootIds.add(id)
                        }
                    }
                    // rootIdCopy holds the same ids in the same order. contains on an ArrayList is
                    // linear, so the filter below costs roughly roots times comments.
                    val rootIdCopy = ArrayList<String>(rootIds.size)
                    for (id in rootIds) {
                        rootIdCopy.add(id)
                    }

                    // comments that belong to none of those roots
                    val remainingIds = ArrayList<String>()
                    for (id in conversation.commentsIds) {
                        val comment = conversation.commentsMapper[id]
                        // A root is inside when its own id was kept, and a reply is inside when
                        // its rootComment id was kept. A reply without rootComment counts as
                        // outside. Missing comments give null and are skipped. E.g. with kept
                        // roots [a], a reply to a is excluded, while a reply to a hidden root b
                        // goes into remainingIds.
                        val outside: Boolean? = if (comment != null) {
                            val contains = if (comment.isRootComment()) {
                                rootIdCopy.contains(comment.id)
                            } else {
                                val rootComment = comment.rootComment
                                if (rootComment != null) rootIdCopy.contains(rootComment) else false
                            }
                            !contains
                        } else {
                            null
                        }
                        if (outside == true) {
                            remainingIds.add(id)
                        }
                    }

                    // Only the remaining comments become items, so the kept roots and their
                    // replies are absent from the posted list.
                    val items = ArrayList<CommentItem>()
                    for (id in remainingIds) {
                        val comment = conversation.commentsMapper[id]
                        val item = if (comment != null) CommentItem(comment, config) else null
                        if (item != null) {
                            items.add(item)
                        }
                    }
                    ListOps.arrange(items)
                    val arranged = items.toList() as Iterable<CommentItem>
                    // The capacity falls back to 10 only when arranged is not a Collection. toList
                    // always returns a List, so its size is used.
                    val visibleIds = ArrayList<String>((arranged as? Collection<*>)?.size ?: 10)
                    for (item in arranged) {
                        visibleIds.add(item.comment.id)
                    }
                    // commentIds is updated to the posted order before reselectPendingComment runs
                    // and before observers get the list.
                    viewModel.commentIds = visibleIds
                    viewModel.reselectPendingComment()
                    commentsLiveData.postValue(arranged)

                    var question: String? = null
                    val communityQuestion = conversation.communityQuestion
                    // A null or empty question is not posted, so the LiveData keeps whatever
                    // question it held before.
                    if ((communityQuestion ?: "").length > 0) {
                        question = communityQuestion
                    }
                    if (question != null) {
                        viewModel.communityQuestionLiveData.postValue(question)
                    }

                    val readOnly = conversation.readOnly
                    // isEmpty reads the raw count, so a negative messagesCount is not treated as
                    // empty, even though 0 was posted for it above.
                    val isEmpty = conversation.messagesCount == 0
                    // setValue, unlike the postValue calls above, delivers synchronously and must
                    // be called on the main thread.
                    viewModel.statusData.setValue(ConversationStatus(viewModel.resolveReadOnly(readOnly), isEmpty))
                }
            }
        }
    }

    /**
     * Reacts to a new Config. Tag 20 checks the config use case and then sets null on the target
     * LiveData. Tag 21 derives comment creation settings. Any other tag posts the translation
     * overrides for the configured language, and does nothing when config is null.
     */
    fun onConfig(config: Config?) {
        when (tag) {
            20 -> {
                val data: MutableLiveData<Any?> = target as MediatorLiveData<Any?>
                val holder = extra as ConfigSdkHolder
                // Success and Error both fall through, and any other response type throws
                // NoWhenBranchMatchedException before the value is set.
                when (holder.getConfigUseCase.getConfig()) {
                    is LandaZoResponse.Success<*> -> kotlin.Unit
                    is LandaZoResponse.Error<*> -> kotlin.Unit
                    else -> throw NoWhenBranchMatchedException()
                }
                data.setValue(null)
            }

            21 -> {
                var disableOnlineDotIndicator = false
                // config!! throws NullPointerException when this tag receives null. Without a
                // conversationConfig, the dot indicator flag stays false.
                val conversationConfig = config!!.conversationConfig
                if (conversationConfig != null) {
                    disableOnlineDotIndicator = conversationConfig.disableOnlineDotIndicator
                }
                // The login and registration flags are written only when init is present;
                // otherwise the view model keeps its earlier values.
                val init = config.init
                if (init != null) {
                    val viewModel: ScreenViewModel = extra as ProfileViewModel
                    viewModel.loginRequiredToPost = init.ssoEnabled
                    viewModel.forceRegister = init.policyForceRegister
                }
                val mobileSdk = config.mobileSdk
                // -1 turns the counter off; e.g. shouldShowCommentCounter false gives -1 whatever
                // limit is configured.
                val charactersLimit = if (mobileSdk != null && mobileSdk.shouldShowCommentCounter) {
                    mobileSdk.commentCounterCharactersLimit
                } else {
                    -1
                }
                (target as MediatorLiveData<Any?>).setValue(ProfileUiConfig(disableOnlineDotIndicator, charactersLimit))
            }

            else -> if (config != null) {
                val source = target as LanguageSource
                val data: MutableLiveData<Any?> = extra as MediatorLiveData<Any?>
                var language = (source as LanguageRepository).getConfigLanguage()
                // Plain "es" becomes "es-ES" before the lookup, so overrides keyed "es-ES" apply.
                // Other codes are used as they are.
                if (language == "es") {
                    language = "es-ES"
                }
                // Null is posted when there is no conversationConfig, no override table, or no
                // entry for the language.
                var overrides: Map<TranslationTextOverrides, String>? = null
                val conversationConfig = config.conversationConfig
                if (conversationConfig != null) {
                    val translationTextOverrides = conversationConfig.translationTextOverrides
                    if (translationTextOverrides != null) {
                        overrides = translationTextOverrides[language]
                    }
                }
                data.postValue(overrides)
            }
        }
    }

    /**
     * Tag 14 reads a name and a value from the ReadableMap in extra and passes them to a helper
     * call, together with a CompletionListener over a new ResultHolder. It then registers the
     * callback on that holder. Tag 15 passes an ActionTask, built from the string in extra, the
     * module and the callback, to a call with the module's scope.
     */
    fun runWithCallback(callback: ResultCallback) {
        when (tag) {
            14 -> {
                val setter = (target as AirshipModule).proxy.c
                val map = extra as ReadableMap
                // A missing name throws IllegalArgumentException before anything is sent.
                val name = map.getString("name")
                    ?: throw IllegalArgumentException("Required value was null.")
                // The dynamic value from the map is converted before it is passed on.
                val value = DynamicConverter.toValue(map.getDynamic("value"))
                val result = PendingResult()
                com.bumptech.glide.d.e0(
                    setter.clientProvider.invoke() as ActionScope,
                    name,
                    value,
                    null,
                    null,
                    CompletionListener(result),
                    12
                )
                result.onResult(androidx.fragment.app.h_2(callback, 1))
            }

            else -> {
                val module = target as AirshipModule
                d0_2.E(module.scope, null, null, ActionTask(extra as String, module, callback, null), 3)
            }
        }
    }

    /**
     * Tag 13 enables the dialog's positive button to match flag. Every other tag posts a
     * CommentMenuData event for the comment in target to the view model.
     */
    fun onResult(flag: Boolean) {
        when (tag) {
            13 -> {
                // A true flag also clears the input view's error, while a false flag leaves any
                // shown error in place.
                if (flag) {
                    (target as ContactChannelDialogInputView).setError(null)
                }
                (extra as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(flag)
            }

            else -> {
                val comment = target as Comment
                val commentUserId = comment.commentUser?.id
                val viewModel = extra as ConversationViewModel2
                val user = viewModel.userMediator.value as User?
                // only comments of other users who are not staff
                val otherNonStaff = if (commentUserId != user?.id) {
                    // With no signed-in user, user?.id is null, so any comment whose author id is
                    // non-null counts as another user's. isStaff == false is false when the author
                    // or its staff flag is null.
                    comment.commentUser?.isStaff == false
                } else {
                    false
                }
                // flag is passed through as the second field, and the third is always false here.
                val data = CommentMenuData(comment, flag, false, otherNonStaff)
                viewModel.commentMenuEvents.postValue(SingleUseHolder(data))
            }
        }
    }

    /**
     * The error is not read. Tag 16 removes the pending runnable, and tag 17 unlocks the mutex for
     * the owner in extra.
     */
    fun invoke(error: Throwable?) {
        when (tag) {
            // For tag 17 the mutex must still be held with extra as owner, or unlock throws
            // IllegalStateException.
            16 -> (target as MainThreadPoster).handler.removeCallbacks(extra as Runnable)
            else -> (target as PendingTask).unlock(extra)
        }
    }

    /**
     * Casts the argument for the tag and returns that branch's value. Tags 3 to 12 and tag 28
     * return a computed value, and every other branch returns Unit.
     */
    override fun invoke(o: Any?): Any? = when (tag) {

        0 -> {
            // Calls the listener given as argument with the state machine in target and the
            // subtitle taken from the event in extra.
            val listener = o as StateMachineListener
            listener.a(
                target as PlayerStateMachine,
                (extra as `PlayerStates$Companion$SUBTITLECHANGE$1`).b as SubtitleDto
            )
            NoResult
        }

        1 -> {
            val windowInformation = o as q0_2
            val service = target as l0_2
            val source = service.sourceProvider.getSourceById(extra as String)
            // Nothing is done when startOffsetApplied is already true or when no source matches
            // the id in extra.
            if (!service.startOffsetApplied && source != null) {
                service.applyStartOffset(source, windowInformation)
            }
            NoResult
        }

        2 -> {
            val event = o as Event
            (target as EventRelay).a.invoke((extra as Map.Entry<*, *>).value, event)
            NoResult
        }

        3 -> {
            // The && short-circuits, so the event is added to extra only when its type is listed
            // in target, and the branch returns whether it was added; e.g. types ["a"] with an
            // event of type "b" returns false and adds nothing.
            val item = o as TypedEvent
            (target as List<*>).contains(item.type) && (extra as MutableList<TypedEvent>).add(item)
        }

        // Tags 4, 6, 7 and 8 all go through reduceState, which picks its case by the same tag, so
        // 8 lands in the text field case.
        4 -> reduceState(o as LoginClickAction)

        5 -> {
            val action = o as SessionAction
            // The double cast requires target to be a TextInputModel.
            val identifier = (target as FieldSpec as TextFieldSpec).identifier
            val value = EventParams.wrap(extra)
            val entry = KeyValue(identifier, value)
            // Returns a new SessionAction whose values combine the old ones with an entry from the
            // field identifier to extra wrapped as a JSON value.
            SessionAction(MapOps.plus(action.values, entry))
        }

        6 -> reduceState(o as LoginClickAction)

        7 -> reduceState(o as LoginClickAction)

        8 -> reduceState(o as LoginClickAction)

        9 -> {
            val tracker = o as TriggerTracker
            val triggered = TriggerState.TRIGGERED
            // Only a tracker in TRIGGERED is changed; in any other state it is returned as it was.
            if (tracker.isInState(SetOps.singletonList(triggered))) {
                val event = target as TriggerEvent
                if (event is TriggerFired) {
                    val info = event.trigger.info
                    val now = System.currentTimeMillis()
                    if (tracker.isInState(SetOps.singletonList(triggered))) {
                        // A tracker over its limit, or expired at the current time, is finished
                        // instead of moving to PREPARED.
                        if (!tracker.isOverLimit() && !tracker.isExpired(now)) {
                            tracker.preparedInfo = info
                            tracker.moveTo(TriggerState.PREPARED, now)
                        } else {
                            tracker.markFinished(now)
                        }
                    }
                } else if (event == TriggerCancelled) {
                    // Cancellation and completion both finish the tracker at the current time,
                    // passing true for a cancel and false for a completion.
                    tracker.finish(System.currentTimeMillis(), true)
                } else if (event == TriggerCompleted) {
                    tracker.finish(System.currentTimeMillis(), false)
                }
            }
            // The same tracker object is returned whether or not it changed.
            tracker
        }

        10 -> {
            val payload = o as InAppPayload
            (target as ConversationSource).handle(payload, extra as InAppRequest)
        }

        // Tags 11 and 12 accept the time as any Number and widen it to Long, and recordEvent tells
        // them apart.
        11 -> recordEvent((o as Number).toLong())

        12 -> recordEvent((o as Number).toLong())

        13 -> {
            onResult(o as Boolean)
            NoResult
        }

        // Tags 14 and 15 share runWithCallback, which sends 14 to the map branch and 15 to the
        // ActionTask branch.
        14 -> {
            runWithCallback(o as ResultCallback)
            NoResult
        }

        15 -> {
            runWithCallback(o as ResultCallback)
            NoResult
        }

        // A null error is accepted because the overload never reads it.
        16 -> {
            invoke(o as Throwable?)
            NoResult
        }

        17 -> {
            invoke(o as Throwable?)
            NoResult
        }

        18 -> {
            val lock = target as CacheLock
            val editor = extra as CacheEntryEditor
            // The editor is aborted while holding the cache object's monitor.
            synchronized(lock) {
                editor.abort()
            }
            NoResult
        }

        19 -> {
            val user = o as User?
            val tokenState: Boolean? =
                (target as RegistrationViewModel).registrationPending
            // A null registrationPending counts as false. The posted value is true only when
            // registration is pending and the user is non-null with registered false, so a null
            // user gives false.
            val matches = tokenState == true
            (extra as MediatorLiveData<Boolean>).setValue(matches == true && user?.registered == false)
            NoResult
        }

        // Tags 20, 21 and 25 go through onConfig, and 25 reaches its language override branch.
        20 -> {
            onConfig(o as Config?)
            NoResult
        }

        21 -> {
            onConfig(o as Config?)
            NoResult
        }

        22 -> {
            val comments = o as List<Any?>
            // A fragment without an adapter skips the list update but can still switch the
            // flipper.
            val adapter: CommentThreadAdapter? = (target as CommentThreadFragment).commentsAdapter
            if (adapter != null) {
                adapter.setComments(comments, false)
            }
            // The flipper moves to child 0 only for a non-empty list; an empty list leaves the
            // current child shown.
            if (!comments.isEmpty()) {
                (extra as ThreadBinding).flipper.setDisplayedChild(0)
            }
            NoResult
        }

        // Tags 23 and 26 go through onConversation, and 26 takes its ConversationViewModel branch.
        23 -> {
            onConversation(o as Conversation?)
            NoResult
        }

        // Tag 24 reaches the comment menu branch of onResult.
        24 -> {
            onResult(o as Boolean)
            NoResult
        }

        25 -> {
            onConfig(o as Config?)
            NoResult
        }

        26 -> {
            onConversation(o as Conversation?)
            NoResult
        }

        27 -> {
            val action = o as CommentAction
            val comment = action.comment
            // ordinals of the comment action type
            when (action.commentsActionType.ordinal) {
                8 -> {
                    val context = extra as Context
                    var text: String? = null
                    // Only the first content part's text is copied. An empty content list, a null
                    // text or an empty text copies nothing.
                    val content = comment.content.firstOrNull() as Content?
                    if (content != null) {
                        text = content.text
                    }
                    if (!text.isNullOrEmpty()) {
                        copyToClipboard(context, text!!)
                    }
                }

                4 -> {
                    val fragment = target as ConversationFragment
                    // Ordinal 4 sends a reply event built from the fragment's conversation
                    // arguments and the comment.
                    val handler =
                        (fragment.viewModel as ConversationViewModelBase as ConversationViewModel).selfAsActionHandler
                    handler.handleViewAction(CommentArgsEvent(fragment.conversationArgs, comment))
                }

                17 -> {
                    val fragment = target as ConversationFragment
                    val commentActions =
                        (fragment.viewModel as ConversationViewModelBase as ConversationViewModel).selfAsActionHandler
                    // Ordinal 17 launches a coroutine on the handler that runs shareCommentRequest
                    // for this comment.
                    commentActions.launchCoroutine({ shareCommentRequest(commentActions, comment) })
                }

                else -> {
                    // Every other ordinal sends a menu event carrying the context, the whole
                    // action and the current theme.
                    val fragment = target as ConversationFragment
                    val handler = (fragment.viewModel as ConversationViewModel).selfAsActionHandler
                    val context = extra as Context
                    val theme = fragment.conversationOptions.theme
                    handler.handleViewAction(CommentMenuEvent(context, action, theme))
                }
            }
            NoResult
        }

        28 -> {
            val urlString = o as String
            // Existing query parameters are kept, and theme is appended after them; e.g. a query
            // of id=1 becomes id=1&theme=dark in dark mode. A URL that already has theme ends up
            // with it twice.
            val builder = Uri.parse(urlString).buildUpon()
            val theme = (target as ReportReasonsSubmitArgs).conversationOptions.theme
            val context = (extra as ReportReasonsSubmitFragment).requireContext()
            // append the current theme to the URL
            builder.appendQueryParameter(
                "theme",
                if (theme.isDarkModeEnabled(context)) "dark" else "light"
            ).build().toString()
        }

        else -> {
            // Any tag outside 0 to 28 lands here. A null target runs nothing; otherwise the
            // listener is called with extra, which must then be a String.
            val listener = target as OnItemActionListener<Any?, Any?>?
            listener?.invoke(extra as String)
            NoResult
        }
    }
}
