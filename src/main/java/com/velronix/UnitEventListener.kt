/*
 * Forwards a unit's ad-received, ad-failed and resize callbacks to JavaScript as direct events on
 * the view's id. Each event is named by ClassicUnitEvent and carries an empty map, the error text,
 * or the height.
 */
package com.velronix

import com.facebook.react.bridge.Arguments
import com.facebook.react.uimanager.events.RCTEventEmitter
import com.taboola.android.TBLClassicListener

/** Sends a unit's SDK callbacks to JS as the view's direct events. */
class UnitEventListener(
    private val manager: ReactClassicUnitViewManager,
    private val emitter: RCTEventEmitter,
    private val view: ReactClassicUnit,
) : TBLClassicListener() {
    override fun onAdReceiveSuccess() {
        emitter.receiveEvent(view.id, ClassicUnitEvent.AD_RECEIVE_SUCCESS.toString(), Arguments.createMap())
    }

    override fun onAdReceiveFail(error: String?) {
        val event = Arguments.createMap()
        event.putString("error", error)
        emitter.receiveEvent(view.id, ClassicUnitEvent.AD_RECEIVE_FAIL.toString(), event)
    }

    override fun onResize(height: Int) {
        val event = Arguments.createMap()
        // The height goes through convertToCssPixel first, so JavaScript receives the converted
        // value rather than the raw one from the callback.
        event.putInt("height", ReactClassicUnitViewManager.convertToCssPixel(height))
        emitter.receiveEvent(view.id, ClassicUnitEvent.RESIZE.toString(), event)
    }
}
