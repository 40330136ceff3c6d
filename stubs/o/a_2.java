// Stand-in for the Google Mobile Ads SDK internals: the query info callback (type only) under the name the code calls (not served): only the members the code calls.
package o;

public class a_2 {
}
