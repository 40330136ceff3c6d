// Stand-in (type only) for the invented name TrackStateKt where the app's ImageTranscoder takes it: the output
// stream a transcoder writes to (Fresco is not served); no member of it is called here.
package track;

public interface TrackStateKt {
}
