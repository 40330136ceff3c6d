// Stand-in for the error reporter's (Sentry's, not in the build) tag registry: the one instance.
package tags;

public final class TagRegistry {
    public static final TagRegistry INSTANCE = new TagRegistry();

    private TagRegistry() {
    }
}
