// Stand-in for Google Mobile Ads' AdRequest under the invented name the code calls (not served): its parameters.
package ads;

public class AdRequestBase {
    public final Object requestParams;

    public AdRequestBase(Object requestParams) {
        this.requestParams = requestParams;
    }
}
