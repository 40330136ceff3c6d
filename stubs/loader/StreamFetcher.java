// Stand-in for a Glide model loader under the invented name the code calls (Glide is not served): its opener and kind.
package loader;

public final class StreamFetcher extends State {
    public final Object opener;
    public final int kind;

    public StreamFetcher(Object opener, int kind) {
        this.opener = opener;
        this.kind = kind;
    }
}
