// Stand-in for Firebase Messaging's proxy-retention success listener under the invented name the code calls (Firebase
// is not served): once the setting reached Play services, it is stored in the messaging preferences.
package app.netstate;

import android.content.Context;

public final class ConversationInfoBinding implements tasks.SuccessListener {
    private final Context context;
    private final boolean enabled;

    public ConversationInfoBinding(Context context, boolean enabled) {
        this.context = context;
        this.enabled = enabled;
    }

    @Override
    public void onSuccess(Object result) {
        com.facebook.react.uimanager.d0_2.x(context).edit().putBoolean("proxy_retention", enabled).apply();
    }
}
