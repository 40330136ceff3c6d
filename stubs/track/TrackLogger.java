// Stand-in (type only) for an outside logger under the invented name the code calls.
package track;

public final class TrackLogger {
}
