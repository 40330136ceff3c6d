// Stand-in for the invented name TrackStateKt where the app's ImageTranscoder takes it: the output stream a
// transcoder writes to (Fresco is not served).
package track;

public abstract class TrackStateKt extends java.io.OutputStream {
}
