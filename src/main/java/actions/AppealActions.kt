package actions

// The comment clarity screen's actions (AppealViewModel.onAction takes them from the screen's click
// handlers).

/** Back from the clarity screen. */
object NavigateBackAction : Action()

/** The close button or the toolbar's close. */
object CloseAction : Action()

/** The community guidelines link in the status text. */
object CommunityGuidelinesAction : Action()

/** The clickable "appeal" in the appeal block: opens the appeal reasons screen. */
object SubmitAppealAction : Action()
