/*
 * Shows in-app content full screen by starting FullscreenActivity. display creates a fresh
 * AppStateTracker and a listener tied to the request. It packs the content, asset bundle, listener
 * and action scope into DisplayArguments behind an ArgsLoaderHandle and places that handle in the
 * Intent under the display-args extra key. Starting the activity is then run through
 * StartActivityBlock on the IO dispatcher with the caller's continuation.
 */
package app.inapp;

import ag.c1;

import inappcontent.FullscreenDisplayContent;

import android.content.Context;
import android.content.Intent;

import app.actions.ActionScope;

import app.actionscope.InAppActionScope;

import app.fetch.DisplayRequest;

import adapters.ArgsLoaderHandle;
import adapters.DisplayArguments;
import adapters.MessageDisplayer;

import appstate.AppStateTracker;

import assetcache.AssetBundle;

import com.facebook.react.uimanager.d0_2;
import com.google.android.gms.internal.ads.xe_2;
import com.urbanairship.iam.adapter.fullscreen.FullscreenActivity;

import display.DisplayGate;

import context.d;

import fp.l0_2;

import dispatch.IoDispatcher;

import app.flow.d1_2;

import java.util.HashMap;

import dispatchloader.IoDispatchers;

import dispatchtypes.MainDispatcherType;

import monitoring.ForegroundMonitor;

public final class DisplayAdapter implements MessageDisplayer {

    public final FullscreenDisplayContent displayContent;
    public final AssetBundle assetLoader;
    public final ForegroundMonitor activityMonitor;
    /**
     * Holds the action scope passed to the constructor, which is later packed into the display
     * arguments.
     */
    public final ActionScope viewFactory;
    public d continuation;

    public DisplayAdapter(FullscreenDisplayContent displayContent, AssetBundle assetLoader, ForegroundMonitor activityMonitor, InAppActionScope actionScope) {
        c1.u(displayContent, "displayContent");
        c1.u(activityMonitor, "activityMonitor");
        this.displayContent = displayContent;
        this.assetLoader = assetLoader;
        this.activityMonitor = activityMonitor;
        this.viewFactory = actionScope;
    }

    @Override
    public final DisplayGate getDisplayGate() {
        // This adapter provides no DisplayGate.
        return null;
    }

    @Override
    public final Object display(Context context, DisplayRequest request, d continuation) {
        // A new tracker is built for each display call over the shared foreground monitor.
        final AppStateTracker appState = new AppStateTracker(this.activityMonitor);
        final d1_2 dismissCallback = new d1_2(this, 5);
        final com.google.android.gms.internal.measurement.c displayListener = new com.google.android.gms.internal.measurement.c(request, appState, dismissCallback);
        final AssetBundle assets = this.assetLoader;
        final ActionScope scope = this.viewFactory;
        final FullscreenDisplayContent displayContent = this.displayContent;
        final HashMap registry = ArgsLoaderHandle.registry;
        final ArgsLoaderHandle displayArgs = xe_2.F(new DisplayArguments(displayContent, assets, displayListener, scope));
        Intent addFlags = new Intent(context, FullscreenActivity.class).setFlags(268435456);
        final Intent putExtra = addFlags.putExtra("com.urbanairship.automation.EXTRA_DISPLAY_ARGS_LOADER", displayArgs);
        c1.t(putExtra, "putExtra(...)");
        final MainDispatcherType main = l0_2.a;
        final IoDispatcher dispatcher = IoDispatchers.dispatcher;
        final StartActivityBlock block = new StartActivityBlock(this, context, putExtra, null);
        // The block holds this adapter, the context and the prepared Intent, and is passed along
        // with the IO dispatcher and continuation; its result is returned unchanged as the result
        // of display.
        final Object result = d0_2.S(block, dispatcher, continuation);
        return result;
    }
}
