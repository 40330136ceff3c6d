package app.conversation.actions

import app.comments2.CommentQueryParams
import app.ui.ConversationPager

/**
 * The conversation pager's page requests, picked by kind: 5 a query the pager observes (it requests that page),
 * any other kind the view model's loader (the target is the request callback the view model hands the pager).
 */
class ConversationCallback(private val target: Any, private val kind: Int) : vo.l<Any?, Unit> {
    override fun invoke(params: Any?) {
        if (kind == 5) {
            (target as ConversationPager).requestPage(params as CommentQueryParams)
        } else {
            @Suppress("UNCHECKED_CAST")
            (target as (CommentQueryParams) -> Unit).invoke(params as CommentQueryParams)
        }
    }
}
