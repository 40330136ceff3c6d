// Stand-in for the Airship SDK's contact request under the name the code calls (resource.AssociationRequest,
// an invented name; Airship is not served): printed in log messages.
package resource;

public final class AssociationRequest {
    public final String body;

    public AssociationRequest(String body) {
        this.body = body;
    }

    @Override
    public String toString() {
        return body;
    }
}
