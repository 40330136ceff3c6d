// Stand-in for the outside click handler that takes a click action (named only by the merged click class, kind 11).
package handlers

import actions.ClickAction

interface ClickDispatcher : ClickHandler {
    fun handle(action: ClickAction)
}
