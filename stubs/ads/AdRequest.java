// Stand-in for the Google Mobile Ads AdRequest (not served): its internal request.
package ads;

public class AdRequest {
    public final Object internalRequest;

    public AdRequest(Object internalRequest) {
        this.internalRequest = internalRequest;
    }
}
