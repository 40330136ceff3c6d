package com.velronix

/** The view's direct events, registered with JS under these names. */
enum class ClassicUnitEvent(private val eventName: String) {
    AD_RECEIVE_SUCCESS("onAdReceiveSuccess"),
    AD_RECEIVE_FAIL("onAdReceiveFail"),
    RESIZE("onResize");

    override fun toString(): String = eventName
}
