// Stand-in for an Airship layout internal under the invented name the code calls (Airship is not served); only the called members.
package form

class ToggleData(val identifier: String, val value: Any?, val checked: Boolean, val attributes: Any?, val params: events.EventParams)

class CheckboxData(val identifier: String, val value: Any?, val checked: Boolean)
