// Stand-in for a Glide model loader under the invented name the code calls (Glide is not served): holds its source.
package decoder;

public final class ResourceDecoder extends loader.State {
    public final Object source;

    public ResourceDecoder(Object source) {
        this.source = source;
    }
}
