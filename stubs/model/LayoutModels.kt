// Stand-in for an Airship layout internal under the invented name the code calls (Airship is not served); only the called members.
package model

class CheckboxModel(val identifier: String, val checked: Boolean)

class ToggleModel(val identifier: String, val checked: Boolean, val attributes: Any?)

class ErrorEventUseCase(val value: Any?, val attributes: Any?)

class PagerModel(val pages: List<Page>) {
    val environment = layoutenvironment.ModelEnvironment(null, null, null)
    var layoutData = layoutreporting.LayoutData(null)

    /** Keeps the reported layout data and hands the event to the environment's events. */
    fun report(event: Any, layoutData: layoutreporting.LayoutData) {
        this.layoutData = layoutData
        environment.i.tryEmit(event)
    }

    class Page(val id: String, val behaviors: List<Behavior>?)
    class Behavior(val duration: Int?)
}

class PagerTimer(val running: Boolean, val elapsedMillis: Long, val startMillis: Long, val durationMillis: Long)
