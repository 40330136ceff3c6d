/*
 * Checks that ExpandedControllerActivity puts a MediaRouteActionProvider into its options menu,
 * and which device dialog gets logged, with and without an oc.b_2 installed. Each test builds the
 * activity through Robolectric, passes a fresh MenuBuilder to onCreateOptionsMenu and reads the
 * provider back through MenuItemCompat. tearDown passes null to the static install and clears
 * u4_2.logged, so neither a leftover install nor leftover log entries reach the other test's check
 * at index 0.
 */
package com.bitmovin.player.casting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.MenuItemCompat;
import androidx.mediarouter.app.MediaRouteActionProvider;
import androidx.mediarouter.media.MediaRouteSelector;

import com.cellit.cellitnews.wrgb.R;
import com.google.android.gms.internal.cast.l1_2;
import com.google.android.gms.internal.cast.u4_2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The cast expanded-controller screen puts a cast button, set up from the cast context, in its menu. */
@RunWith(RobolectricTestRunner.class)
public class ExpandedControllerActivityTest {
    @After
    public void tearDown() {
        oc.b_2.install(null);
        u4_2.logged.clear();
    }

    @Test
    public void menuGetsCastButton() {
        // The selector holds a single control category; assertSame later proves the provider gets
        // this very object, not a copy.
        MediaRouteSelector selector = new MediaRouteSelector.Builder().addControlCategory("CAST").build();
        // Options(1) is used here, where the other test files pass Options(0).
        oc.b_2.install(new oc.b_2(new oc.b_2.Options(1), "Living room", selector));
        ExpandedControllerActivity activity = Robolectric.buildActivity(ExpandedControllerActivity.class).setup().get();
        MenuBuilder menu = new MenuBuilder(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        MenuItem item = menu.findItem(R.id.media_route_menu_item);
        MediaRouteActionProvider provider = (MediaRouteActionProvider) MenuItemCompat.getActionProvider(item);
        assertSame(selector, provider.getRouteSelector());
        // The button's route controller listens on the router for the selector's routes.
        assertTrue(androidx.mediarouter.media.MediaRouter.getInstance(activity).callbacks().stream().anyMatch(c -> c instanceof app.cast2.WeakMediaRouterCallback));
        assertTrue(provider.isAlwaysVisible());
        assertSame(com.google.android.gms.internal.cast.a_2.a, provider.getDialogFactory());
        // The first logged entry tells the two setups apart: the default device dialog here, the
        // default media router dialog when nothing is installed.
        assertEquals(l1_2.CAST_SDK_DEFAULT_DEVICE_DIALOG, u4_2.logged.get(0));
    }

    @Test
    public void withoutCastContextTheRouterDialogIsUsed() {
        // Nothing is installed here, so the provider is expected to get an empty route selector.
        ExpandedControllerActivity activity = Robolectric.buildActivity(ExpandedControllerActivity.class).setup().get();
        MenuBuilder menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        MediaRouteActionProvider provider = (MediaRouteActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.media_route_menu_item));
        assertTrue(provider.getRouteSelector().isEmpty());
        assertEquals(l1_2.CAST_DEFAULT_MEDIA_ROUTER_DIALOG, u4_2.logged.get(0));
    }
}
