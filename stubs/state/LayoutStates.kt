// Stand-in for an Airship layout internal under the invented name the code calls (Airship is not served); only the called members.
package state

class LayoutState(@JvmField val values: Map<String, Any?>)

class CommentTextAction(@JvmField val data: Any?) {
    fun withData(data: Any?) = CommentTextAction(data)
}

class ChannelState(@JvmField val value: Any?, @JvmField val attributes: Any?, @JvmField val flag: Boolean) {
    /** Where the preference center's contact row reads it: whether the pending text and the resend button show. */
    @JvmField var showPending = false
    @JvmField var showResend = false

    companion object {
        /** Copy; mask bits 1, 2, 3 set keep value, attributes, flag (bit 0 is a field the callers never pass). */
        @JvmStatic
        fun copyWith(s: ChannelState, value: Any?, attributes: Any?, flag: Boolean, mask: Int) = ChannelState(
            if (mask and 2 != 0) s.value else value,
            if (mask and 4 != 0) s.attributes else attributes,
            if (mask and 8 != 0) s.flag else flag,
        )
    }
}

class SessionState(
    @JvmField val a: Int, @JvmField val b: Int, @JvmField val single: Boolean, @JvmField val ids: List<String>?,
    @JvmField val durations: List<Int?>?, @JvmField val progress: Int, @JvmField val c: Boolean, @JvmField val d: Boolean,
) {
    companion object {
        /** Copy; mask bit i set keeps field i (bits 0, 1, 3-8: bit 2 is a field the callers never pass). */
        @JvmStatic
        fun copyWith(s: SessionState, a: Int, b: Int, single: Boolean, ids: List<String>?, durations: List<Int?>?, progress: Int, c: Boolean, d: Boolean, mask: Int) =
            SessionState(
                if (mask and 1 != 0) s.a else a, if (mask and 2 != 0) s.b else b,
                if (mask and 8 != 0) s.single else single, if (mask and 16 != 0) s.ids else ids,
                if (mask and 32 != 0) s.durations else durations, if (mask and 64 != 0) s.progress else progress,
                if (mask and 128 != 0) s.c else c, if (mask and 256 != 0) s.d else d,
            )
    }
}
