/*
 * Copies one opt-out flag from a string map into an AdPreferenceStore, with the constructor's kind
 * choosing the content URL or the content vertical flag. The store is loaded first. Then, under
 * its lock, the in-memory field is compared and updated, written through the store's
 * SharedPreferences editor, and listeners are notified.
 */
package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;

import java.util.HashMap;

import settings.AdPreferenceStore;
import settings.PreferenceStore;

public final class o00 implements m00 {
    public final int a;
    public final PreferenceStore b;

    public o00(AdPreferenceStore preferenceStore, int i) {
        this.a = i;
        this.b = preferenceStore;
    }

    // Kind 0 handles the content URL opt-out flag, any other kind the content vertical one.
    @Override
    public final void a(HashMap hashMap) {
        int kind = this.a;
        PreferenceStore target = this.b;
        switch (kind) {
            case 0:
                // parseBoolean yields false for a missing key or for any text other than true in
                // any case, so an absent entry clears the flag.
                boolean parseBoolean = Boolean.parseBoolean((String) hashMap.get("content_url_opted_out"));
                AdPreferenceStore store = (AdPreferenceStore) target;
                store.ensureLoaded();
                synchronized (store.lock) {
                    // An unchanged value skips both the write and the notification.
                    if (store.contentUrlOptedOut != parseBoolean) {
                        store.contentUrlOptedOut = parseBoolean;
                        SharedPreferences.Editor editor = store.editor;
                        // With no editor the field still changes and listeners still fire, but
                        // nothing is persisted.
                        if (editor != null) {
                            editor.putBoolean("content_url_opted_out", parseBoolean);
                            store.editor.apply();
                        }
                        store.notifyChanged();
                    }
                    return;
                }
            default:
                boolean parseBoolean2 = Boolean.parseBoolean((String) hashMap.get("content_vertical_opted_out"));
                AdPreferenceStore store2 = (AdPreferenceStore) target;
                store2.ensureLoaded();
                synchronized (store2.lock) {
                    if (store2.contentVerticalOptedOut != parseBoolean2) {
                        store2.contentVerticalOptedOut = parseBoolean2;
                        SharedPreferences.Editor editor2 = store2.editor;
                        if (editor2 != null) {
                            editor2.putBoolean("content_vertical_opted_out", parseBoolean2);
                            store2.editor.apply();
                        }
                        store2.notifyChanged();
                    }
                    return;
                }
        }
    }
}
