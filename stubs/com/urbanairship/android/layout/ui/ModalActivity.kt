// Stand-in for the Airship SDK's layout modal activity (Airship is not served): a plain activity; k reports the
// dismiss (no Airship layout reporting here: nothing is sent).
package com.urbanairship.android.layout.ui

open class ModalActivity : android.app.Activity() {
    companion object {
        @JvmStatic
        fun k(activity: ModalActivity) {
        }
    }
}
