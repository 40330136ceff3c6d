package app.state;

/** The header a TrackRegistry may carry (project class missing from the first commit; nothing reads it yet). */
public final class RegistryHeader {
}
