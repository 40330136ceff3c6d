// Stand-in for the Airship SDK's automation schedule state (Airship is not served): the states the code names.
package automation

enum class ScheduleState { IDLE, TRIGGERED, PREPARED, FINISHED }
