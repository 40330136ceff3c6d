// Stand-in for an input stream handed to Glide's stream rewinder under the invented name the code calls (Glide is not served).
package buffers;

public class BackPressedAction extends java.io.FilterInputStream {
    public BackPressedAction(java.io.InputStream in) {
        super(in);
    }
}
