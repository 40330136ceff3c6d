// Stand-in for the Airship SDK's layout event types (Airship is not served): the one the code names.
package events

enum class EventType { FORM_INPUT }
