// Stand-in for Airship automation's prepared actions schedule data (Airship is not served), under the invented name
// app/rpc's PreparedScheduleHandler calls: its actions by name.
package app.events

import app.values.ActionValue

class PreparedEvent(private val actions: Actions) {
    fun actions() = actions

    class Actions(val map: Map<String, ActionValue>) {
        fun toHashMap() = HashMap(map)
    }
}
