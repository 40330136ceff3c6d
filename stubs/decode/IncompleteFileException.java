// Stand-in for Fresco's IncompleteFileException under the invented name the code calls (Fresco is not served).
package decode;

public class IncompleteFileException extends java.io.IOException {
    public IncompleteFileException(long expected, long actual) {
        super("File was not written completely. Expected: " + expected + ", found: " + actual);
    }
}
