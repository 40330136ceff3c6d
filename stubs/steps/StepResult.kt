// Stand-in for the Airship SDK's layout step result under the invented name the code calls (Airship is not served).
package steps

enum class StepResult { CANCEL, FINISHED }
