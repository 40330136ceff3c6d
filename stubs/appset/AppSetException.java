// Stand-in for Play services' App Set failure (not served) under the invented name the code calls.
package appset;

public class AppSetException extends Exception {
    public AppSetException(String message) {
        super(message);
    }
}
