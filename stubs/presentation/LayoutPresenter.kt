// Stand-in for the Airship SDK's layout presenter under the invented name the code calls (presentation.LayoutPresenter):
// Airship's layout engine is not served, so presenting shows nothing.
package presentation

import adapters.DisplayArguments
import android.content.Context

class LayoutPresenter(private val context: Context, private val args: DisplayArguments) {
    fun present() {
    }
}
