// Stand-in for the merged coroutine helper class that the code calls as com.bumptech.glide.d (not Glide itself):
// a = CoroutineScope(context), b = a main scope, c = SupervisorJob(), z = coroutineScope(block), c0 = a JS map as strings,
// D and G = distinctUntilChanged, Y = onEach, S = launchIn; E = distinctUntilChanged, K = flowOf(value), L = flowOn, e0 = ActionScope.runAction with defaults.
// R = the scope is active.
package com.bumptech.glide;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import com.facebook.react.bridge.ReadableMap;
import java.util.HashMap;
import java.util.Map;
import kotlinx.coroutines.Dispatchers;

public final class d {
    private d() {
    }

    /** CoroutineScope(context), as the renamed scope type (fp.a0_2). */
    public static fp.a0_2 a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context)::getCoroutineContext;
    }

    /** I0: a CSI report of the action with the given parameters. */
    @SafeVarargs
    public static void I0(com.google.android.gms.internal.ads.qf0 sink, String action, android.util.Pair<String, String>... params) {
        java.util.Map<String, String> map = new java.util.LinkedHashMap<>();
        map.put("action", action);
        for (android.util.Pair<String, String> p : params) map.put(p.first, p.second);
        sink.a(map, false);
    }

    public static CompletableJob c() {
        return SupervisorKt.SupervisorJob(null);
    }

    public static Object z(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** A JS map of strings as a Java map of strings (null gives null). */
    public static HashMap<String, String> c0(ReadableMap map) {
        if (map == null) return null;
        HashMap<String, String> out = new HashMap<>();
        for (Map.Entry<String, Object> e : map.toHashMap().entrySet()) out.put(e.getKey(), String.valueOf(e.getValue()));
        return out;
    }

    /** A scope on the main dispatcher. */
    public static CoroutineScope b() {
        return CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
    }

    /** The flow without repeats of the same value in a row (distinctUntilChanged). */
    public static <T> kotlinx.coroutines.flow.Flow<T> D(kotlinx.coroutines.flow.Flow<T> flow) {
        return kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(flow);
    }

    /** scope.cancel(cause) (CoroutineScopeKt.cancel). */
    public static void k(CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    /** Preconditions.checkArgument(expression). */
    public static void o(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }

    /** The flow without repeats of the same value in a row (distinctUntilChanged). */
    public static <T> kotlinx.coroutines.flow.Flow<T> G(kotlinx.coroutines.flow.Flow<T> flow) {
        return kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(flow);
    }

    /** flow.onEach(action). */
    public static <T> kotlinx.coroutines.flow.Flow<T> Y(Function2 action, kotlinx.coroutines.flow.Flow<T> flow) {
        return kotlinx.coroutines.flow.FlowKt.onEach(flow, action);
    }

    /** flow.launchIn(scope). */
    public static kotlinx.coroutines.Job S(kotlinx.coroutines.flow.Flow<?> flow, CoroutineScope scope) {
        return kotlinx.coroutines.flow.FlowKt.launchIn(flow, scope);
    }

    /** flow.take(1): the first value only (its callers suspend until the flow completes). */
    public static <T> kotlinx.coroutines.flow.Flow<T> l0(kotlinx.coroutines.flow.Flow<T> flow) {
        return kotlinx.coroutines.flow.FlowKt.take(flow, 1);
    }

    /** The flow without repeats of the same value in a row (distinctUntilChanged). */
    public static <T> kotlinx.coroutines.flow.Flow<T> E(kotlinx.coroutines.flow.Flow<T> flow) {
        return kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(flow);
    }

    /** flowOf(value): the one value. */
    public static <T> kotlinx.coroutines.flow.Flow<T> K(T value) {
        return kotlinx.coroutines.flow.FlowKt.flowOf(value);
    }

    /** flow.flowOn(context). */
    public static <T> kotlinx.coroutines.flow.Flow<T> L(kotlinx.coroutines.flow.Flow<T> flow, CoroutineContext context) {
        return kotlinx.coroutines.flow.FlowKt.flowOn(flow, context);
    }

    /** scope.isActive. */
    public static boolean R(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    // e0: ActionScope.runAction with Kotlin default arguments (mask bit 4 situation, 8 metadata, 16 callback left out).
    public static void e0(app.actions.ActionScope scope, String name, app.values.ActionValue value, Integer situation,
                          android.os.Bundle metadata, kotlin.jvm.functions.Function1 callback, int mask) {
        scope.runAction(name, value, (mask & 4) != 0 ? null : situation, (mask & 8) != 0 ? null : metadata,
                (mask & 16) != 0 ? null : callback);
    }

    /** kotlinx's receiveAsFlow of a channel. */
    public static kotlinx.coroutines.flow.Flow d0(hp.EventChannel channel) {
        return kotlinx.coroutines.flow.FlowKt.receiveAsFlow(channel.channel);
    }

    /** kotlinx's combine(flow, flow2, transform). */
    public static kotlinx.coroutines.flow.Flow x(kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.flow.Flow flow2,
                                                 kotlin.jvm.functions.Function3 transform) {
        return kotlinx.coroutines.flow.FlowKt.combine(flow, flow2, transform);
    }

    /** kotlinx's shareIn(scope, started, replay). */
    public static kotlinx.coroutines.flow.SharedFlow f0(kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.CoroutineScope scope,
                                                        kotlinx.coroutines.flow.SharingStarted started, int replay) {
        return kotlinx.coroutines.flow.FlowKt.shareIn(flow, scope, started, replay);
    }

    /** Fresco's Preconditions.checkState. */
    public static void v(boolean state) {
        if (!state) throw new IllegalStateException();
    }

    /** Firebase Messaging's analytics log of a received notification (no analytics here: nothing). */
    public static void U(android.content.Intent intent) {
    }

    /** Glide's Preconditions.checkNotNull(arg). */
    public static <T> T t(T arg) {
        if (arg == null) throw new NullPointerException("Argument must not be null");
        return arg;
    }

    /** Guava's checkNotNull with a message (Fresco's Preconditions). */
    public static <T> T u(T reference, String message) {
        if (reference == null) throw new NullPointerException(message);
        return reference;
    }

    /** The form behaviors among a button's click behaviors (the value a form click hands to the form state). */
    public static java.util.List<behavior.ClickBehavior> P(java.util.List<behavior.ClickBehavior> actions) {
        java.util.List<behavior.ClickBehavior> out = new java.util.ArrayList<>();
        for (behavior.ClickBehavior b : actions) if (b == behavior.ClickBehavior.FORM_SUBMIT) out.add(b);
        return out;
    }

    /** An embedded view's side: a "100%" side fills its parent, "auto" wraps its content, a number is pixels; a
     *  size the view itself sets (viewSize, a layout size) wins over the placement's. */
    public static ResolvedSize m0(String side, Integer viewSize) {
        if (viewSize != null) {
            return new ResolvedSize(viewSize == android.view.ViewGroup.LayoutParams.MATCH_PARENT, viewSize);
        }
        if (side.endsWith("%")) {
            return new ResolvedSize(true, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
        }
        if (side.equals("auto")) {
            return new ResolvedSize(false, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return new ResolvedSize(false, Integer.parseInt(side));
    }

    public static final class ResolvedSize {
        public final boolean isFill;
        public final int dimension;

        ResolvedSize(boolean isFill, int dimension) {
            this.isFill = isFill;
            this.dimension = dimension;
        }
    }
}
