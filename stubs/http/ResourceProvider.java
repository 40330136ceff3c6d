// Stand-in (type only) for the Airship SDK's HTTP client holder under the invented name the code calls (Airship is not served).
package http;

public interface ResourceProvider {
}
