package app.state;

/** The header a TrackRegistry may carry (nothing reads it). */
public final class RegistryHeader {
}
