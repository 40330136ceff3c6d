// Stand-in for Airship's response parser interface under the invented name the code calls (Airship is not served): f(status, body, headers).
package nl;

public interface b_2 {
    Object f(int status, String body, java.util.LinkedHashMap<?, ?> headers) throws Exception;
}
