// Stand-in for the Google Mobile Ads SDK internals: the tracker manager under the name the code calls (not served): only the members the code calls.
package xb;

public class l {
    public Object Y;
}
