// Stand-in for the Airship SDK's HTTP client under the invented name the code calls (Airship is not served): no network
// here, so every request fails with a RequestException.
package http;

public class ResourceLoader implements ResourceProvider {
    public Response execute(resource.AssociationRequest request, Object parser) throws com.urbanairship.http.RequestException {
        throw new com.urbanairship.http.RequestException("No network client: " + request);
    }

    /** A response: its parsed result. */
    public static final class Response {
        public Object result;
    }
}
