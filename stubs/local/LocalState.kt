// Stand-in for an Airship layout internal under the invented name the code calls (Airship is not served); only the called members.
package local

class LocalState(@JvmField val layout: Any?, @JvmField val params: events.EventParams?) {
    companion object {
        /** Copy; bit 2 set keeps the params; the layout is kept (bits 0-1: fields the callers keep). */
        @JvmStatic
        fun copyWith(state: LocalState, unused: Any?, params: events.EventParams?, mask: Int) =
            LocalState(state.layout, if (mask and 4 != 0) state.params else params)
    }
}

class ThumbnailLayout(@JvmField val thumbnail: Thumbnail) {
    class Thumbnail {
        @JvmField var source: source.SourceType? = null
    }
}
