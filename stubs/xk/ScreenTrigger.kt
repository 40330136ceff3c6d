// Stand-in for the Airship SDK's automation trigger sources under the invented names the code calls (xk.*; Airship is not served): only the members named.
package xk

sealed class ScreenTrigger

class RegionTrigger(val screen: String) : ScreenTrigger()

class EventTrigger(val type: Enum<*>, val params: `in`.h_2?, val eventValue: Double?) : ScreenTrigger()
