// Stand-in for Play services' LifecycleCallback under the name the code calls (not served): only the members the code calls.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public class LifecycleCallback {
    /** The host it runs in. */
    public runnable.tasks.LifecycleHost x;

    /** The host's activity. */
    public android.app.Activity a() {
        return x.activity;
    }

    public void d(Bundle b) {
    }

    public void h() {
    }

    public void f() {
    }

    public void i() {
    }

    public void e() {
    }
}
