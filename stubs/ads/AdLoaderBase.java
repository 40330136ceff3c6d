// Stand-in for Google Mobile Ads' AdLoader under the invented name the code calls (not served): no ad server here, so it keeps the last request.
package ads;

public class AdLoaderBase {
    public Object lastRequest;

    public void load(Object requestParams) {
        lastRequest = requestParams;
    }
}
