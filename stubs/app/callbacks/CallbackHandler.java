// Stand-in for an outside merged interface under the invented name the code calls (app.callbacks.CallbackHandler): the
// Clearcut service binder adapter (the service interface of a binder).
package app.callbacks;

public interface CallbackHandler {
    Object j(android.os.IBinder binder);
}
