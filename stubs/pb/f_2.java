// Stand-in for the Google Mobile Ads SDK internals: AdRequest under the name the code calls (not served): only the members the code calls.
package pb;

public class f_2 {
    public f_2(AdRequest$Builder builder) {
    }
}
