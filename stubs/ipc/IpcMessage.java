// Stand-in for Play services' CloudMessage under the invented name the code calls (not served): the message's intent.
package ipc;

public final class IpcMessage {
    public final android.content.Intent payload;

    public IpcMessage(android.content.Intent payload) {
        this.payload = payload;
    }
}
