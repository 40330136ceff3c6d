// Stand-in for the ads SDK's state callback under the invented name the code calls (app.callbacks.CallbackHandler).
package app.callbacks;

public interface CallbackHandler {
    void r(boolean enabled, android.content.Context context, com.google.android.gms.internal.ads.f50 listener);
}
