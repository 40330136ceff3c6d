/*
 * Routes a View click to one of many unrelated actions. The constructor fixes a target object and
 * an integer kind, and onClick casts the target to the type that kind expects and runs that
 * branch. A listener built with a mismatched pair therefore fails with ClassCastException on its
 * first click. Most branches act on the target's own state, such as closing a dialog, activity or
 * screen, flipping a switch or password mask, or invoking a stored callback. The label branch
 * instead casts the clicked view itself, and kind 7 passes the view on.
 */
package ui.listeners

import android.graphics.PorterDuff
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import actions.ClickAction
import app.live.indicator.CommentActionsBinder
import app.live.indicator.ViewAnimationUtils
import app.settings.CommentActionsViewModel
import callbacks.IndexedCallback
import com.cellit.cellitnews.wrgb.R
import com.google.android.material.datepicker.MaterialDatePicker
import com.swmansion.rnscreens.CustomSearchView
import com.swmansion.rnscreens.ScreenStackHeaderConfig
import com.swmansion.rnscreens.SearchBarView
import com.urbanairship.android.layout.ui.ModalActivity
import com.urbanairship.iam.adapter.fullscreen.FullscreenActivity
import com.urbanairship.iam.adapter.html.HtmlActivity
import com.urbanairship.preferencecenter.ui.PreferenceCenterFragment
import app.comments.ui2.FullConvAdViewHolder
import handlers.ClickDispatcher
import handlers.ClickHandler
import inputfield.ClearTextDelegate
import inputfield.IconActionDelegate
import inputfield.PasswordToggleDelegate
import prefcenter.ClickableItemViewHolder
import prefcenter.SubscriptionSwitchViewHolder
import prefcenter.SwitchItemViewHolder
import landaZo.core.presentation.flow.clarity.CommunityGuidelinesFragment
import landaZo.core.view.CommentCreationErrorView
import landaZo.core.view.CommentLabel
import landaZo.core.view.CommentLabelsContainer
import landaZo.core.view.rankview.VoteButton
import java.lang.ref.WeakReference

/**
 * Handles clicks for [target]; [kind] selects the action performed.
 */
class ClickTargetListener(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // Acts only when e1 is non-null and reports command 29 as available. It then
                // rebuilds e1's track selection parameters, stores the bmp_track_selection_auto
                // text in slot 1 of f0.b and dismisses k0.
                val type5 = (target as com.bitmovin.media3.ui.c).c
                val audioTrackIndex2 = type5.e1
                if (audioTrackIndex2 != null && audioTrackIndex2.isCommandAvailable(29)) {
                    val parameters2 = type5.e1.getTrackSelectionParameters()
                    type5.e1.setTrackSelectionParameters(
                        parameters2.buildUpon().b(1).g(1).build()
                    )
                    val localizedString = type5.getResources().getString(R.string.bmp_track_selection_auto)
                    type5.f0.b[1] = localizedString
                    type5.k0.dismiss()
                }
            }
            1 -> {
                val type2 = target as com.bitmovin.media3.ui.f_2
                val adapterPosition = type2.getBindingAdapterPosition()
                val _this = type2.d
                val type3 = _this.z0
                // Adapter positions 0 and 1 call e with different fields plus z0, which must be
                // non-null or !! throws. Any other position, including -1 for an unbound holder,
                // only dismisses k0.
                when (adapterPosition) {
                    0 -> {
                        _this.e(_this.g0, type3!!)
                    }
                    1 -> {
                        _this.e(_this.i0, type3!!)
                    }
                    else -> {
                        _this.k0.dismiss()
                    }
                }
            }
            2 -> {
                val type4 = (target as com.bitmovin.media3.ui.i_2).c
                val audioTrackIndex = type4.e1
                // This uses the same guard as kind 0, but the rebuilt parameters differ and no
                // label text is stored.
                if (audioTrackIndex != null && audioTrackIndex.isCommandAvailable(29)) {
                    val parameters = type4.e1.getTrackSelectionParameters()
                    type4.e1.setTrackSelectionParameters(parameters.buildUpon().b(3).d().build())
                    type4.k0.dismiss()
                }
            }
            3 -> {
                val picker = target as MaterialDatePicker<*>
                picker.getSelection()
                // The confirm click: the picker keeps its selection listeners to itself (none in
                // this app), so the click closes the dialog.
                picker.dismiss()
            }
            4 -> {
                // Does nothing when the delegate has no EditText. Otherwise the text is emptied,
                // and refreshIconState runs afterwards so the icon matches the now empty field.
                val type6 = target as ClearTextDelegate
                val editText = type6.editText
                if (editText != null) {
                    editText.getText()?.clear()
                    type6.refreshIconState()
                }
            }
            5 -> {
                val type7 = target as IconActionDelegate
                type7.performIconAction()
            }
            6 -> {
                val type8 = target as PasswordToggleDelegate
                val textInput = type8.editText
                if (textInput != null) {
                    // The caret position is read before the transformation method is swapped and
                    // set back afterwards. A negative value, meaning no selection, is not
                    // restored.
                    val selectionEnd = textInput.getSelectionEnd()
                    // A PasswordTransformationMethod means the text is masked, so the click
                    // reveals it. Any other method, or none, gets masked.
                    if (type8.editText?.getTransformationMethod() is PasswordTransformationMethod) {
                        type8.editText.setTransformationMethod(null)
                    } else {
                        type8.editText.setTransformationMethod(PasswordTransformationMethod.getInstance())
                    }
                    if (selectionEnd >= 0) {
                        type8.editText.setSelection(selectionEnd)
                    }
                    type8.refreshIconState()
                }
            }
            7 -> {
                val type11 = target as CustomSearchView
                type11.y?.onClick(view)
                type11.c0.a()
            }
            8 -> {
                ScreenStackHeaderConfig.a(target as ScreenStackHeaderConfig)
            }
            9 -> {
                SearchBarView.l(target as SearchBarView)
            }
            10 -> {
                val type12 = target as ModalActivity
                ModalActivity.k(type12)
                type12.finish()
            }
            11 -> {
                // The target must also be a ClickDispatcher, or the second cast throws.
                val type13 = target as ClickHandler
                (type13 as ClickDispatcher).handle(ClickAction.INSTANCE)
            }
            12 -> {
                // If c0 is set, it gets an IndexedCallback with index 2 through t before the
                // activity finishes. A null c0 skips that step but still finishes. Kinds 13 and 14
                // repeat the same steps for two other activity types.
                val type14 = target as FullscreenActivity
                val baseDirectory2 = type14.c0
                if (baseDirectory2 != null) {
                    baseDirectory2.t(IndexedCallback(baseDirectory2, 2))
                }
                type14.finish()
            }
            13 -> {
                val type15 = target as HtmlActivity
                val baseDirectory3 = type15.c0
                if (baseDirectory3 != null) {
                    baseDirectory3.t(IndexedCallback(baseDirectory3, 2))
                }
                type15.finish()
            }
            14 -> {
                val type16 = target as com.urbanairship.iam.adapter.modal.ModalActivity
                val baseDirectory5 = type16.c0
                if (baseDirectory5 != null) {
                    baseDirectory5.t(IndexedCallback(baseDirectory5, 2))
                }
                type16.finish()
            }
            15 -> {
                val type17 = target as PreferenceCenterFragment
                type17.f().submit(CommentActionsViewModel)
            }
            16 -> {
                val type18 = target as SwitchItemViewHolder
                // An adapter position of -1 means the holder is no longer bound, so the click is
                // ignored. Otherwise the switch flips, just as in kind 18.
                if (type18.getAdapterPosition() != -1) {
                    val boolean = !type18.switchView.isChecked()
                    type18.switchView.setChecked(boolean)
                }
            }
            17 -> {
                val type19 = target as ClickableItemViewHolder
                if (type19.getAdapterPosition() != -1) {
                    // The position is read again and handed to onItemClick.
                    val adapterPosition2 = type19.getAdapterPosition()
                    type19.onItemClick.invoke(adapterPosition2)
                }
            }
            18 -> {
                val type20 = target as SubscriptionSwitchViewHolder
                if (type20.getAdapterPosition() != -1) {
                    val boolean2 = !type20.switchView.isChecked()
                    type20.switchView.setChecked(boolean2)
                }
            }
            19 -> {
                val type21 = target as CommunityGuidelinesFragment
                // Popping the parent fragment manager's back stack returns to its previous entry.
                type21.getParentFragmentManager().popBackStack()
            }
            20 -> {
                val type22 = target as FullConvAdViewHolder
                // The item is animated out and the listener is then invoked, both on every click.
                ViewAnimationUtils.animateOut(type22.itemView)
                type22.listener.invoke()
            }
            21 -> {
                val type23 = target as CommentCreationErrorView
                // The error view slides out with 0 before the retry listener is invoked.
                type23.slideOut(0.0f)
                type23.retryListener.invoke()
            }
            22 -> {
                val type24 = target as CommentLabelsContainer
                // The clicked view must be a CommentLabel, since its label id drives the
                // selection.
                val type25 = view as CommentLabel
                val labelId = type25.getLabelId()
                val selectedIds = type24.selectedLabelIds
                // Clicking a label that is already selected always deselects it, whatever the
                // limit.
                if (selectedIds.contains(labelId)) {
                    type24.setLabelSelected(type25, false)
                } else {
                    val selectionLimit = type24.selectionLimit
                    // With a limit of 1, a new pick replaces the old one: if A is selected and B
                    // is clicked, A's view is unselected, the id set is cleared and B is selected.
                    // Labels whose weak reference is empty are skipped, but their ids are still
                    // cleared.
                    if (selectionLimit == 1) {
                        // Single selection: deselect every other selected label first.
                        for (selectedId in selectedIds) {
                            val type26 = type24.labelsById.get(selectedId) as WeakReference<*>?
                            val type27 = if (type26 != null) {
                                type26.get() as CommentLabel?
                            } else {
                                null
                            }
                            if (type27 == null) {
                                continue
                            }
                            type27.setSelected(false)
                        }
                        selectedIds.clear()
                        type24.setLabelSelected(type25, true)
                    } else if (selectionLimit != selectedIds.size) {
                        type24.setLabelSelected(type25, true)
                    }
                }
            }
            23 -> {
                val type28 = target as CommentActionsBinder
                // Replies that are expanded and not hidden get collapsed. In every other case, the
                // branch starts loading replies.
                if (!type28.comment.areRepliesHidden() && type28.repliesExpanded) {
                    type28.collapseReplies.invoke()
                } else {
                    // binding must be non-null here, or !! throws.
                    val binding = type28.binding!!
                    val progressBar = binding.progressBar as ProgressBar
                    val indeterminateDrawable = progressBar.getIndeterminateDrawable()
                    if (indeterminateDrawable != null) {
                        // The spinner is tinted with progressColor and shown in place of the arrow
                        // before loadReplies is invoked.
                        indeterminateDrawable.setColorFilter(type28.progressColor, PorterDuff.Mode.SRC_IN)
                    }
                    progressBar.setVisibility(View.VISIBLE)
                    val arrow: View = binding.arrow as ImageView
                    arrow.setVisibility(View.GONE)
                    type28.loadReplies.invoke()
                }
            }
            else -> {
                // Any kind above 23 treats the target as a VoteButton.
                val type29 = target as VoteButton
                type29.handleClick()
            }
        }
    }
}
