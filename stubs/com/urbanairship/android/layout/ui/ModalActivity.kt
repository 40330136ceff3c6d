// Stand-in for the Airship SDK's layout modal activity (Airship is not served): a plain activity, only the type named.
package com.urbanairship.android.layout.ui

open class ModalActivity : android.app.Activity()
