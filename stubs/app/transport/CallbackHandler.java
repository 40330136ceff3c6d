// Stand-in for the transport runtime's one-argument function under the invented name app.transport.CallbackHandler; only called members.
package app.transport;

public interface CallbackHandler {
    Object apply(Object obj);
}
