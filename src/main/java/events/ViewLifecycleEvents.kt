package events

import safearea.ViewLifecycleEvent

/** The screen's view is paused (onPause). */
data object PauseEvent : ViewLifecycleEvent()

/** The screen's view is resumed (onResume). */
data object ResumeEvent : ViewLifecycleEvent()

/** The screen's view is destroyed (onDestroyView). */
data object DestroyViewEvent : ViewLifecycleEvent()

/** The screen is stopped (onStop). */
data object StopEvent : ViewLifecycleEvent()
