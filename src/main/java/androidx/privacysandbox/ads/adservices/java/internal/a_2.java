package androidx.privacysandbox.ads.adservices.java.internal;

/**
 * Merged callback; kind 26 is the gesture listener's callback over the scope's transaction (kind, then the listener,
 * then the scope).
 */
public final class a_2 {

    public final int kind;
    public final Object target;
    public final Object argument;

    public a_2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /** As the disk cache's writer callback (MultiTaskHolder.writeToFile): copies the held stream to the cache file. */
    public void g(java.io.OutputStream out) throws java.io.IOException {
        ((java.io.InputStream) this.target).transferTo(out);
    }
}
