// Stand-in for the invented name TrackStateKt where the app's ImageTranscoder takes it: the output stream a
// transcoder writes to (Fresco is not served); where TaggedHolder takes it, Play services' connected client.
package track;

public abstract class TrackStateKt extends java.io.OutputStream implements remote.ApiClient {
    /** Where TaggedHolder's Cast call (kind of ClientCall) takes it as the connected client: no service is connected. */
    @Override
    public Object getService() {
        throw new IllegalStateException("Not connected");
    }
}
