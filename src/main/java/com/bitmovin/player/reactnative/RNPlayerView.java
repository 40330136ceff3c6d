package com.bitmovin.player.reactnative;

import android.content.Context;
import android.widget.FrameLayout;

import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.core.internal.JsonConverter;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.uimanager.events.RCTEventEmitter;

import dg.JobUtils;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.SerializationException;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The React Native player view: forwards player events to its JS component as view events. Its callers: the
 * player's event references and layout listener, and the config service's framework check.
 */
public class RNPlayerView extends FrameLayout {
    /** Read by the config service and the layout listener only to touch the class. */
    public static int j0;

    public RNPlayerView(Context context) {
        super(context);
    }

    /**
     * Sends the event to the JS component under name: its fields in the player's JSON, and its type as "event" (the type
     * alone for the few events the player's JSON has no serializer for: Info, FrameAboutToBeRendered, PeriodChanged).
     */
    public void emitEvent(String name, Event event) {
        if (!(getContext() instanceof ReactContext)) {
            return;
        }
        WritableMap map;
        try {
            map = JobUtils.toWritableMap(new JSONObject(JsonConverter.a().encodeToString(
                    new PolymorphicSerializer<>(JvmClassMappingKt.getKotlinClass(Event.class)), event)));
        } catch (SerializationException e) {
            map = Arguments.createMap();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        map.putString("event", event.getClass().getSimpleName());
        ((ReactContext) getContext()).getJSModule(RCTEventEmitter.class).receiveEvent(getId(), name, map);
    }

    public void emitEventFromPlayer(String name, Event event) {
        emitEvent(name, event);
    }
}
