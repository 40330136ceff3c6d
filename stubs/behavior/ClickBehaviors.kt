// Stand-in for the Airship layout's button click behaviors under the names the code calls (behavior.*; Airship is not
// served): the behaviors a pager button can carry and the two checks the pager click coroutine makes.
package behavior

enum class ClickBehavior { CANCEL, DISMISS, FORM_SUBMIT, PAGER_NEXT, PAGER_PREVIOUS }

object ClickBehaviors {
    /** The actions close the layout (cancel or dismiss). */
    @JvmStatic
    fun hasDismissBehavior(actions: List<ClickBehavior>): Boolean =
        actions.contains(ClickBehavior.CANCEL) || actions.contains(ClickBehavior.DISMISS)

    /** The actions submit the form. */
    @JvmStatic
    fun hasFormBehavior(actions: List<ClickBehavior>): Boolean = actions.contains(ClickBehavior.FORM_SUBMIT)
}
