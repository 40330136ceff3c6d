// Stand-in for the Airship SDK's embedded presentation (Airship is not served): the placement it shows in a context.
package embedded

import android.content.Context

class EmbeddedPresentation(val placement: EmbeddedPlacement?) {
    fun getDisplayInfo(context: Context): EmbeddedPlacement? = placement
}

/** A placement's size: each side "100%", "auto" or a number of pixels. */
class EmbeddedPlacement(val size: Size?) {
    class Size(val width: String, val height: String)
}
