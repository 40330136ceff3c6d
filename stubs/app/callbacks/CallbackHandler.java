// Stand-in for an outside service binder adapter under the invented name the code calls (app.callbacks.CallbackHandler): j wraps a
// binder in the service interface (the Clearcut logger's and the ads SDK's).
package app.callbacks;

public interface CallbackHandler {
    Object j(android.os.IBinder binder);
}
