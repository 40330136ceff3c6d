// Stand-in for the Airship SDK's layout button info under the invented names the code calls (Airship is not served).
package buttons

class ButtonInfo(val identifier: String, val label: Label, val behavior: ButtonBehavior) {
    class Label(val text: String?)
}

enum class ButtonBehavior { CANCEL, DISMISS }
