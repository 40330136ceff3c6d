package safearea

/** A screen's view lifecycle step that its fragment reports to the view model (events.PauseEvent, ResumeEvent, DestroyViewEvent). */
abstract class ViewLifecycleEvent
