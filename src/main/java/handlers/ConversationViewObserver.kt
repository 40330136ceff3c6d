package handlers

import app.ui.SingleUseHolder
import app.ui.binding.ConversationScreenBinding
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import app.comments.ui.SortOptionAdapter
import app.conversation.actions.OnSortOptionChange
import com.cellit.cellitnews.wrgb.R
import landaZo.core.data.remote.model.OWConversationSortOption
import landaZo.core.domain.model.ExtractData
import landaZo.core.presentation.flow.conversation.fragments.ConversationFragment
import landaZo.core.view.SortSpinner

/**
 * Shows view-model values in the screen's header rows, picked by kind: 0 the sort options (the sort spinner
 * offers them, the "sort by" label shows the selected one), 1 the article preview (title and address), 2 the comment count. Built
 * with (binding, fragment): a post id to open (the screen is the conversation already: back to the top).
 */
internal class ConversationViewObserver(
    private val fragment: ConversationFragment,
    private val binding: ConversationScreenBinding,
    private val kind: Int,
) : (Any?) -> Unit {
    constructor(binding: ConversationScreenBinding, fragment: ConversationFragment) : this(fragment, binding, -1)

    override fun invoke(value: Any?) {
        val info = binding.bannerBinding
        when (kind) {
            0 -> {
                val selected = (value as Pair<*, *>?)?.second as OWConversationSortOption?
                (info.bottomSpace as TextView).text = selected?.name.orEmpty() // the info row's sort label (tvSortBy)
                // The spinner offers the tab's sort options with the conversation's own selected; a pick (once the
                // conversation's sort is known) goes to the view model, which reads the conversation again in it; a new sort
                // shows the list from its top (ConversationScrollObserver scrolls there when the rows come in).
                @Suppress("UNCHECKED_CAST")
                val options = ((value as Pair<*, *>?)?.first as List<OWConversationSortOption>?).orEmpty()
                val spinner = info.progressBar as SortSpinner // the info row's spinner (spSorting)
                spinner.onItemSelectedListener = null
                spinner.adapter = SortOptionAdapter(fragment.requireContext(), options, fragment.conversationOptions)
                if (selected != null && selected in options) {
                    spinner.setSelection(options.indexOf(selected))
                    spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                            if (options[position] != selected) fragment.pendingScrollPosition = 0
                            fragment.viewModel.handleViewAction(OnSortOptionChange(options[position]))
                        }
                        override fun onNothingSelected(parent: AdapterView<*>?) = Unit
                    }
                }
            }
            1 -> {
                val data = value as ExtractData? ?: return
                binding.header.root.visibility = View.VISIBLE
                binding.header.primaryText.text = data.title
                binding.header.secondaryText.text = data.url
            }
            2 -> (info.viewMoreReplies as TextView).text = // the info row's count (tvCommentsCount)
                fragment.getString(R.string.landazo_core_comments_count, value?.toString() ?: "0")
            else -> if ((value as SingleUseHolder<*>?)?.consume() != null) binding.recycler.scrollToPosition(0)
        }
    }
}
