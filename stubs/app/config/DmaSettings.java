// Stand-in for Play services measurement internals: the DMA consent settings (their source and serialized form) under the invented name the code calls (not served): only the members the code calls.
package app.config;

public class DmaSettings {
    public final Integer source;
    public final String serialized;

    public DmaSettings(int source, String serialized) {
        this.source = source;
        this.serialized = serialized;
    }

    @Override
    public String toString() {
        return serialized + " (source " + source + ")";
    }
}
