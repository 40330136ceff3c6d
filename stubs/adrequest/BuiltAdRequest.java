// Stand-in for Google Mobile Ads' built ad request under the invented name the code calls (not served).
package adrequest;

public class BuiltAdRequest extends ads.AdRequestBase {
    public BuiltAdRequest(AdRequestBuilder builder) {
        super(builder.params);
    }
}
