// Stand-in for the Airship SDK's automation trigger results under the invented names the code calls (Airship is not served):
// a trigger fired (with its trigger info), or the prepared run cancelled or completed.
package triggers

sealed class TriggerEvent

class TriggerFired(val trigger: Fired) : TriggerEvent() {
    class Fired(val info: Any?)
}

object TriggerCancelled : TriggerEvent()

object TriggerCompleted : TriggerEvent()
