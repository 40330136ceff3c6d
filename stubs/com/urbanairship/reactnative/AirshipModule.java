// Stand-in for the Airship React Native module (Airship is not served): each JS call runs the app's
// ModuleAction, ModuleValueAction or ArrayModuleAction with its action id and settles the promise with
// the result (a pending result when it is filled; Airship JSON as plain JSON).
package com.urbanairship.reactnative;

import airship.bridge.ArrayModuleAction;
import airship.bridge.ModuleAction;
import airship.bridge.ModuleValueAction;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import core.ResultHolder;
import json.JsonValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import proxy.AirshipProxy;

/**
 * Each React method passes a fixed index to ModuleAction, ModuleValueAction or ArrayModuleAction,
 * and the numbering restarts at 0 in each group, so the same index means a different call for each
 * action class. locale_setLocaleOverride alone uses the two-argument ModuleAction constructor with
 * no index. run() catches only RuntimeException, which rejects the promise with code AIRSHIP_ERROR
 * and the exception's message. Anything else thrown reaches the React caller, and a ResultHolder
 * resolves the promise only once its onResult callback fires.
 */
public class AirshipModule extends ReactContextBaseJavaModule {
    public final AirshipProxy proxy;
    public final kotlinx.coroutines.CoroutineScope scope =
            kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null));

    public AirshipModule(ReactApplicationContext context) {
        super(context);
        proxy = AirshipProxy.shared(context);
    }

    @Override
    public String getName() {
        return "RNAirship";
    }

    private static void run(Function0<?> action, Promise promise) {
        Object result;
        try {
            result = action.invoke();
        } catch (RuntimeException e) {
            promise.reject("AIRSHIP_ERROR", e.getMessage());
            return;
        }
        if (result instanceof ResultHolder) ((ResultHolder) result).onResult(value -> promise.resolve(JsonValue.wrap(value).toJson()));
        else promise.resolve(result == Unit.INSTANCE ? null : JsonValue.wrap(result).toJson());
    }

    private void arg(String argument, int id, Promise promise) { run(new ModuleAction(this, argument, id), promise); }
    private void value(int id, Promise promise) { run(new ModuleValueAction(this, id), promise); }
    private void array(ReadableArray array, int id, Promise promise) { run(new ArrayModuleAction(this, array, id), promise); }

    @ReactMethod public void analytics_trackScreen(String screen, Promise p) { arg(screen, 0, p); }
    @ReactMethod public void channel_addTag(String tag, Promise p) { arg(tag, 1, p); }
    @ReactMethod public void channel_removeTag(String tag, Promise p) { arg(tag, 2, p); }
    @ReactMethod public void contact_identify(String namedUser, Promise p) { arg(namedUser, 3, p); }
    @ReactMethod public void locale_setLocaleOverride(String locale, Promise p) { run(new ModuleAction(locale, this), p); }
    @ReactMethod public void messageCenter_markMessageRead(String id, Promise p) { arg(id, 5, p); }
    @ReactMethod public void messageCenter_display(String id, Promise p) { arg(id, 6, p); }
    @ReactMethod public void messageCenter_deleteMessage(String id, Promise p) { arg(id, 7, p); }
    @ReactMethod public void preferenceCenter_display(String id, Promise p) { arg(id, 8, p); }
    @ReactMethod public void preferenceCenter_getConfig(String id, Promise p) { arg(id, 9, p); }
    @ReactMethod public void pushAndroid_isNotificationChannelEnabled(String channel, Promise p) { arg(channel, 10, p); }

    @ReactMethod public void channel_enableChannelCreation(Promise p) { value(0, p); }
    @ReactMethod public void channel_getChannelId(Promise p) { value(1, p); }
    @ReactMethod public void channel_getTags(Promise p) { value(2, p); }
    @ReactMethod public void contact_getNamedUserId(Promise p) { value(3, p); }
    @ReactMethod public void contact_notifyRemoteLogin(Promise p) { value(4, p); }
    @ReactMethod public void contact_reset(Promise p) { value(5, p); }
    @ReactMethod public void inApp_getDisplayInterval(Promise p) { value(6, p); }
    @ReactMethod public void inApp_isPaused(Promise p) { value(7, p); }
    @ReactMethod public void isFlying(Promise p) { value(8, p); }
    @ReactMethod public void locale_clearLocaleOverride(Promise p) { value(9, p); }
    @ReactMethod public void locale_getLocale(Promise p) { value(10, p); }
    @ReactMethod public void messageCenter_refreshMessages(Promise p) { value(11, p); }
    @ReactMethod public void messageCenter_getMessages(Promise p) { value(12, p); }
    @ReactMethod public void messageCenter_getMessageCount(Promise p) { value(13, p); }
    @ReactMethod public void privacyManager_getEnabledFeatures(Promise p) { value(14, p); }
    @ReactMethod public void push_enableUserNotifications(Promise p) { value(15, p); }
    @ReactMethod public void push_getActiveNotifications(Promise p) { value(16, p); }
    @ReactMethod public void push_getNotificationStatus(Promise p) { value(17, p); }
    @ReactMethod public void push_getPushInfo(Promise p) { value(18, p); }
    @ReactMethod public void push_isUserNotificationsEnabled(Promise p) { value(19, p); }

    @ReactMethod public void channel_editTagGroups(ReadableArray ops, Promise p) { array(ops, 0, p); }
    @ReactMethod public void channel_editSubscriptionLists(ReadableArray ops, Promise p) { array(ops, 1, p); }
    @ReactMethod public void channel_editAttributes(ReadableArray ops, Promise p) { array(ops, 2, p); }
    @ReactMethod public void channel_editTags(ReadableArray ops, Promise p) { array(ops, 3, p); }
    @ReactMethod public void contact_editTagGroups(ReadableArray ops, Promise p) { array(ops, 4, p); }
    @ReactMethod public void contact_editSubscriptionLists(ReadableArray ops, Promise p) { array(ops, 5, p); }
    @ReactMethod public void contact_editAttributes(ReadableArray ops, Promise p) { array(ops, 6, p); }
    @ReactMethod public void privacyManager_setEnabledFeatures(ReadableArray features, Promise p) { array(features, 7, p); }
    @ReactMethod public void privacyManager_enableFeatures(ReadableArray features, Promise p) { array(features, 8, p); }
    @ReactMethod public void privacyManager_isFeaturesEnabled(ReadableArray features, Promise p) { array(features, 9, p); }
    @ReactMethod public void privacyManager_disableFeatures(ReadableArray features, Promise p) { array(features, 10, p); }
}
