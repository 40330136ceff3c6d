// Stand-in for the media engine's track reference (an outside class under its compiled package `tracks`): only the
// called member, its info's id, which TrackIdMatcher compares.
package tracks;

public class TrackReference {
    public final Info info;

    public TrackReference(Info info) {
        this.info = info;
    }

    public static class Info {
        public final String id;

        public Info(String id) {
            this.id = id;
        }
    }
}
