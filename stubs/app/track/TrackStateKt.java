// Stand-in (type only) for an outside interface under the invented name app.track.TrackStateKt; no member of it is called.
package app.track;

public interface TrackStateKt {
}
