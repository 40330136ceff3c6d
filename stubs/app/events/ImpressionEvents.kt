// Stand-in for an Airship in-app automation class under the invented name the code calls (Airship is not served); only the called members.
package app.events

class ImpressionEvent(val action: Any, val startTime: Long)

class ActionIdentifier(val identifier: String, val description: String)

class ResolutionInfo(val action: ActionIdentifier, val displayTime: Long, val extra: Any?)

class ResolutionEvent(val info: ResolutionInfo)

class ImpressionStartEvent
