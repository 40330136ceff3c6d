/*
 * Holds a loosely typed set of collaborators whose meaning depends on which constructor built the
 * object: the nine-argument constructor stores ad overlay inputs, while the two ReactActivity
 * constructors store an activity, a bundle, a DoubleTapReloadRecognizer and either a host delegate
 * or a runtime host. Every field is declared as Object and each method casts it to the type it
 * needs, so a method works only on an instance whose fields hold matching types.
 * setListenersEnabled lazily builds listener objects into adState, eventLogger and subscriber,
 * then registers them on the shared context or removes them from it. r reads the same fields to
 * assemble an AdOverlayInfoParcel and hands it to o8.e_2.e.
 */
package ads.bridge;

import ag.c1;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactRootView;
import com.facebook.react.devsupport.DoubleTapReloadRecognizer;
import com.facebook.react.runtime.a0_2;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.bw0;
import com.google.android.gms.internal.ads.em_2;
import com.google.android.gms.internal.ads.f50;
import com.google.android.gms.internal.ads.gk0;
import com.google.android.gms.internal.ads.ma0;
import com.google.android.gms.internal.ads.na0;
import com.google.android.gms.internal.ads.ov;
import com.google.android.gms.internal.ads.qx;
import com.google.android.gms.internal.ads.rz;
import com.google.android.gms.internal.ads.sv0;
import com.google.android.gms.internal.ads.vv0;
import com.google.android.gms.internal.ads.zzchc;
import com.google.android.gms.internal.measurement.p4_2;

import dg.q_2;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import s7.d;
import s7.e_2;
import s7.f_2;

import ub.k_2;

import yb.l0_2;

import app.image.pipeline.c;

public class AdOverlayHost implements na0 {
    /**
     * Cast to Context, Activity or c depending on the method; final, so the reference is fixed at
     * construction.
     */
    public final Object context;
    public Object clock;
    public final Object sink;
    public final Object adData;
    public Object eventLogger;
    public Object adState;
    public Object subscriber;
    /**
     * Gates Fabric, extra processing and listener registration; false after either ReactActivity
     * constructor, taken from the argument in the ad constructor, and overwritten by
     * setListenersEnabled.
     */
    public boolean enabled;
    public Object extras;

    /**
     * adDisplayCallback is kept in clock, adConfigCallback in sink and adHandler in adData; r
     * casts these fields back to those types.
     */
    public AdOverlayHost(Context context, zb.a_2 adDisplayCallback, ov adConfigCallback,
                         sv0 adHandler, zzchc eventLogger, bw0 adState, boolean enabled, em_2 subscriber,
                         gk0 extras) {
        this.context = context;
        this.clock = adDisplayCallback;
        this.sink = adConfigCallback;
        this.adData = adHandler;
        this.eventLogger = eventLogger;
        this.adState = adState;
        this.enabled = enabled;
        this.subscriber = subscriber;
        this.extras = extras;
    }

    /**
     * Requires context to be an Activity; the view uses Fabric exactly when enabled is true, so
     * both ReactActivity constructors yield a non-Fabric view.
     */
    public ReactRootView createReactRootView() {
        ReactRootView reactRootView = new ReactRootView((Activity) this.context);
        reactRootView.setIsFabric(this.enabled);
        return reactRootView;
    }

    public final void processExtras(f_2 event) {
        // Returns without work unless enabled is true and extras, viewed as a List, holds at least
        // one element.
        if (!this.enabled || ((List) this.extras) == null || ((List) this.extras).isEmpty()) {
            return;
        }
        Iterator<?> it = ((List) this.extras).iterator();
        if (it.hasNext()) {
            a.a_2.A(it.next());
            throw null;
        }
    }

    public final void handleResult(f_2 event, e_2 resultCode) {
        // The result code is recorded before any check, so the event is updated even when disabled
        // or when extras is empty.
        event.d = resultCode;
        if (this.enabled && ((List) this.extras) != null && !((List) this.extras).isEmpty()) {
            // On SUCCESS, reads the bounds of the drawable reached through context.f; a missing f
            // or drawable skips this step.
            if (resultCode == e_2.SUCCESS) {
                h7.a_2 w1 = ((c) this.context).f;
                if (w1 != null) {
                    Drawable drawable = w1.d_2;
                    if (drawable != null) {
                        Rect dstBounds = drawable.getBounds();
                        f_2 bVar = (f_2) this.sink;
                        dstBounds.width();
                        bVar.getClass();
                        dstBounds.height();
                        bVar.getClass();
                    }
                }
            }
            Iterator<?> it = ((List) this.extras).iterator();
            if (it.hasNext()) {
                a.a_2.A(it.next());
                throw null;
            }
        }

    }

    public final void setListenersEnabled(boolean enabled) {
        // The flag is stored first; enabling creates any missing listener objects and registers
        // them, while disabling only unregisters whatever already exists and creates nothing.
        this.enabled = enabled;
        if (enabled) {
            b7.b_2 html5AdSink = (b7.b_2) this.adState;
            Object obj = this.sink;
            if (html5AdSink == null) {
                // Built at most once: a later enable reuses the existing instance, so toggling off
                // and on registers the same object again.
                this.adState = new b7.b_2((t6.a_2) this.clock, (f_2) obj, this, (m6.f_2) this.adData);
            }
            if ((EventLogger2) this.eventLogger == null) {
                // The logger must exist before the subscriber, because the subscriber is built
                // around it.
                this.eventLogger = new EventLogger2((t6.a_2) this.clock, (f_2) obj);
            }
            if ((i8.c)
                    this.subscriber
                    == null) {
                this.subscriber = new i8.c((EventLogger2) this.eventLogger);
            }
            b7.b_2 html5AdSink2 = (b7.b_2) this.adState;
            if (html5AdSink2 != null) {
                d eventDispatcher = ((c) this.context).e;
                // Changes to the dispatcher's x collection are made while holding the dispatcher's
                // monitor, matching the removal branch below.
                synchronized (eventDispatcher) {
                    c1.u(html5AdSink2, "listener");
                    eventDispatcher.x.add(html5AdSink2);
                }
            }
            i8.c fontLoader2 = (i8.c) this.subscriber;
            if (fontLoader2 != null) {
                c host = (c) this.context;
                synchronized (host) {
                    // C is created on first registration, which is why the removal branch has to
                    // tolerate it being null.
                    if (host.C == null) {
                        host.C = new HashSet<>();
                    }
                    host.C.add(fontLoader2);
                }
            }
        } else {
            b7.b_2 html5AdSink3 = (b7.b_2) this.adState;
            if (html5AdSink3 != null) {
                d eventDispatcher = ((c) this.context).e;
                synchronized (eventDispatcher) {
                    c1.u(html5AdSink3, "listener");
                    eventDispatcher.x.remove(html5AdSink3);
                }
            }
            i8.c fontLoader3 = (i8.c) this.subscriber;
            if (fontLoader3 != null) {
                c host = (c) this.context;
                synchronized (host) {
                    HashSet set = host.C;
                    if (set != null) {
                        set.remove(fontLoader3);
                    }
                }
            }
        }
    }

    /**
     * Marks eventLogger through t1(true), builds the button settings, calls callback.m() when
     * callback is non-null, and only then builds the parcel, so m runs before o8.e_2.e receives
     * it.
     */
    @Override
    public final void r(boolean showCloseButton, Context context, f50 callback) {
        rz rzVar = (rz) p4_2.r0((q_2) this.sink);
        ((qx) this.eventLogger).t1(true);
        // When disabled the subscriber is never read: replaceable stays false, the sticky bit
        // false and the latency 0.0f.
        boolean replaceable0 = this.enabled ? ((em_2) this.subscriber).a(false) : false;
        l0_2 buttonSettings = k_2.A.c;
        Context appContext = (Context) this.context;
        boolean listenersEnabled = this.enabled;
        boolean broadcasterInstalled = l0_2.g(appContext);
        boolean navBarStickyBit = false;
        if (listenersEnabled) {
            em_2 state = (em_2) this.subscriber;
            synchronized (state) {
                navBarStickyBit = state.b;
            }
        }
        float adRequestLatency = 0.0f;
        if (this.enabled) {
            em_2 state = (em_2) this.subscriber;
            synchronized (state) {
                adRequestLatency = state.c;
            }
        }
        sv0 fqAdSvcBinder = (sv0) this.adData;
        boolean isLive = fqAdSvcBinder.O;
        // Flags go in this order: replaceable, broadcaster installed, sticky bit, latency, close
        // button, live, and a constant false last.
        ub.f_2 buttons = new ub.f_2(replaceable0, broadcasterInstalled, navBarStickyBit, adRequestLatency, showCloseButton, isLive, false);
        if (callback != null) {
            callback.m();
        }
        ma0 overlayListener = (ma0) rzVar.D0.zzb();
        qx c4ResultBus2 = (qx) this.eventLogger;
        zb.a_2 next = (zb.a_2) this.clock;
        int k = fqAdSvcBinder.Q;
        String m = fqAdSvcBinder.B;
        vv0 labels = fqAdSvcBinder.s;
        String label = labels.b;
        String title = labels.a;
        bw0 config = (bw0) this.adState;
        gk0 adExtras = null;
        // extras reach the parcel only when the handler's i0 flag is set; otherwise the parcel
        // gets null.
        if (fqAdSvcBinder.i0) {
            adExtras = (gk0) this.extras;
        }
        String location = config.f;
        AdOverlayInfoParcel adOverlayInfoParcel2 = new AdOverlayInfoParcel(overlayListener, c4ResultBus2, k, next, m, buttons, label, title, location, callback, adExtras);
        o8.e_2.e(context, adOverlayInfoParcel2, true);
    }

    /**
     * clock, extras and subscriber stay null, hostDelegate goes to adState, and sink is the fixed
     * string mobile.
     */
    public AdOverlayHost(ReactActivity activity, rj.b_2 hostDelegate, Bundle bundle) {
        this.enabled = false;
        this.context = activity;
        this.sink = "mobile";
        this.adData = bundle;
        this.eventLogger = new DoubleTapReloadRecognizer();
        this.adState = hostDelegate;
    }

    /**
     * Same as the host-delegate constructor, except runtimeHost goes to subscriber and adState
     * stays null.
     */
    public AdOverlayHost(ReactActivity activity, a0_2 runtimeHost, Bundle bundle) {
        this.enabled = false;
        this.context = activity;
        this.sink = "mobile";
        this.adData = bundle;
        this.eventLogger = new DoubleTapReloadRecognizer();
        this.subscriber = runtimeHost;
    }
}
