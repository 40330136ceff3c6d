// Stand-in for the error reporter's (Sentry's, not in the build) tag: a key and a value.
package tags;

public final class Tag {
    private final String key;
    private final String value;

    public Tag(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
