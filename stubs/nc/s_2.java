// Stand-in for the Cast SDK's MediaSeekOptions.Builder under the renamed name nc.s_2: a = position in ms, c = seek to the
// live edge; a() builds the options.
package nc;

public class s_2 {
    public long a;
    public boolean c;

    public Options a() {
        return new Options(a, c);
    }

    /** MediaSeekOptions */
    public static final class Options {
        public final long position;
        public final boolean seekToInfinite;

        Options(long position, boolean seekToInfinite) {
            this.position = position;
            this.seekToInfinite = seekToInfinite;
        }
    }
}
