// Stand-in for the Play services ads overlay launcher under the invented name the code calls (Play services are not
// served): e starts the ads SDK's overlay activity with the overlay info.
package o8;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class e_2 {
    private e_2() {
    }

    public static void e(Context context, AdOverlayInfoParcel info, boolean newTask) {
        Intent intent = new Intent().setClassName(context, "com.google.android.gms.ads.AdActivity");
        intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", true);
        intent.putExtra("com.google.android.gms.ads.internal.overlay.AdOverlayInfo", info);
        if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
