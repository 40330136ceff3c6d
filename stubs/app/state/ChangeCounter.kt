// Stand-in for an Airship internal under the invented name app.state.ChangeCounter: a count of changes, as a value.
package app.state

data class ChangeCounter(val count: Int)
