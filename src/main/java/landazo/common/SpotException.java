/*
 * Base checked exception for the library's errors; it either wraps a cause or carries nothing.
 */
package landaZo.common;

public class SpotException extends Exception {
    public SpotException(Throwable cause) {
        super(cause);
    }

    public SpotException() {}
}
