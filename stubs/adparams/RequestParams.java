// Stand-in for Google Mobile Ads' request parameters under the invented name the code calls (not served): targeting, exclusions, publisher id.
package adparams;

public class RequestParams {
    public final android.os.Bundle targeting = new android.os.Bundle();
    public final java.util.List<String> exclusions = new java.util.ArrayList<>();
    public String publisherId;
}
