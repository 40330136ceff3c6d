// Stand-in for the ads SDK's service binder adapter under the invented name the code calls (app.callbacks.CallbackHandler): j wraps a binder.
package app.callbacks;

public interface CallbackHandler {
    Object j(android.os.IBinder binder);
}
