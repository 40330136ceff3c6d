// Stand-in for the outside interruption the code calls app.navigation.BackPressedAction (Airship automation's
// interrupted-schedule cause; Airship is not served); no member is called.
package app.navigation

class BackPressedAction
