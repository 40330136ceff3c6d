// Stand-in for the Airship SDK's contact request under the name the code calls (resource.AssociationRequest,
// an invented name; Airship is not served): printed in log messages.
package resource;

public final class AssociationRequest {
    public final String body;

    /** An HTTP request (url, method, auth, body, headers, follow redirects), printed as method and URL. */
    public AssociationRequest(android.net.Uri url, String method, Object auth, Object body, Object headers, boolean followRedirects) {
        this(method + " " + url);
    }

    public AssociationRequest(String body) {
        this.body = body;
    }

    @Override
    public String toString() {
        return body;
    }
}
