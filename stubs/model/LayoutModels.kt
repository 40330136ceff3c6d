// Stand-in for an Airship layout internal under the invented name the code calls (Airship is not served); only the called members.
package model

class CheckboxModel(val identifier: String, val checked: Boolean)

class ToggleModel(val identifier: String, val checked: Boolean, val attributes: Any?)

class ErrorEventUseCase(val value: Any?, val attributes: Any?)

class PagerModel(val pages: List<Page>) {
    class Page(val id: String, val behaviors: List<Behavior>?)
    class Behavior(val duration: Int?)
}

class PagerTimer(val running: Boolean, val elapsedMillis: Long, val startMillis: Long, val durationMillis: Long)
