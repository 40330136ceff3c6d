// Stand-in for the Google Mobile Ads AdManagerAdRequest (not served).
package admanager;

public class ManagerAdRequest extends ads.AdRequest {
    public ManagerAdRequest(Object internalRequest) {
        super(internalRequest);
    }
}
