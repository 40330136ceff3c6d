/*
 * Extends the Cast framework's expanded controller screen with a media route button in its options
 * menu. onCreateOptionsMenu inflates the menu and requires both the media_route_menu_item entry
 * and its MediaRouteActionProvider. It then configures that provider from the b_2.g(this) result:
 * always-visible mode and a shared dialog factory when e.k0 equals 1, and the route selector when
 * one is available. Finally, it records the menu item as a WeakReference in a_2.a and tells u4_2.a
 * which of the two dialog kinds was chosen.
 */
package com.bitmovin.player.casting;

import ag.z0;

import android.view.Menu;
import android.view.MenuItem;

import androidx.core.view.MenuItemCompat;
import androidx.mediarouter.app.MediaRouteActionProvider;
import androidx.mediarouter.media.MediaRouteSelector;

import com.cellit.cellitnews.wrgb.R;
import com.google.android.gms.internal.cast.l1_2;
import com.google.android.gms.internal.cast.u4_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;

import oc.a_2;
import oc.b_2;

public class ExpandedControllerActivity extends com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity {
    @Override // android.app.Activity
    public final boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.expanded_controller, menu);
        ArrayList menuItems = a_2.a;
        z0.n("Must be called from the main thread.");
        z0.s(menu);
        Integer menuItemId = R.id.media_route_menu_item;
        MenuItem item = menu.findItem(R.id.media_route_menu_item);
        // This check sits outside the try, so a missing menu item keeps its own message rather
        // than being rewrapped by the catch below.
        if (item == null) {
            throw new IllegalArgumentException(String.format(Locale.ROOT,
                    "menu doesn't contain a menu item whose ID is %d.", menuItemId));
        }
        b_2 castContext = b_2.g(this);
        boolean useDeviceDialog = false;
        if (castContext != null) {
            z0.n("Must be called from the main thread.");
            // With no b_2.g(this) result the flag stays false, so no dialog factory is installed
            // and the default media router dialog constant is reported.
            useDeviceDialog = castContext.e.k0 == 1;
        }
        try {
            MediaRouteActionProvider actionProvider = (MediaRouteActionProvider) MenuItemCompat.getActionProvider(item);
            if (actionProvider != null) {
                boolean alwaysVisible = false;
                b_2 currentContext = b_2.g(this);
                if (currentContext != null) {
                    z0.n("Must be called from the main thread.");
                    alwaysVisible = currentContext.e.k0 == 1;
                }
                if (alwaysVisible) {
                    actionProvider.setAlwaysVisible(true);
                }
            }
            // Shared dialog factory, only used when the device dialog is enabled
            com.google.android.gms.internal.cast.a_2 dialogFactory;
            if (useDeviceDialog) {
                // Created lazily on first use and kept in a static field, so every later call
                // shares the same factory.
                if (com.google.android.gms.internal.cast.a_2.a == null) {
                    com.google.android.gms.internal.cast.a_2.a = new com.google.android.gms.internal.cast.a_2();
                }
                dialogFactory = com.google.android.gms.internal.cast.a_2.a;
            } else {
                dialogFactory = null;
            }
            z0.n("Must be called from the main thread.");
            MediaRouteActionProvider provider = (MediaRouteActionProvider) MenuItemCompat.getActionProvider(item);
            // This exception is thrown inside the try, so the catch below replaces its message
            // with the missing-provider one and keeps it as the cause.
            if (provider == null) {
                throw new IllegalArgumentException("cannot refreshButtonSelector with null mediaRouteActionProvider");
            }
            b_2 selectorContext = b_2.g(this);
            if (selectorContext != null) {
                MediaRouteSelector selector = selectorContext.b();
                if (selector != null) {
                    provider.setRouteSelector(selector);
                }
            }
            if (dialogFactory != null) {
                provider.setDialogFactory(dialogFactory);
            }
            // Held weakly so that this list does not keep the menu item alive after the menu is
            // discarded.
            a_2.a.add(new WeakReference(item));
        } catch (IllegalArgumentException e) {
            // Any IllegalArgumentException raised in the try is rewrapped with the item ID; a
            // ClassCastException from the provider casts is not caught here.
            throw new IllegalArgumentException(String.format(Locale.ROOT,
                    "menu item with ID %d doesn't have a MediaRouteActionProvider.", menuItemId), e);
        }
        u4_2.a(useDeviceDialog ? l1_2.CAST_SDK_DEFAULT_DEVICE_DIALOG : l1_2.CAST_DEFAULT_MEDIA_ROUTER_DIALOG);
        // Returning true lets the Activity display the menu.
        return true;
    }
}
