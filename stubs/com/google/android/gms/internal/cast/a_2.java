// Stand-in for the Cast SDK's device-dialog factory (renamed com.google.android.gms.internal.cast.a_2); one shared instance in a.
package com.google.android.gms.internal.cast;

import androidx.mediarouter.app.MediaRouteDialogFactory;

public class a_2 extends MediaRouteDialogFactory {
    public static a_2 a;
}
