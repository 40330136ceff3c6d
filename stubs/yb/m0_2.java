// Stand-in for the Google Mobile Ads SDK internals: its webview utilities under the name the code calls (not served): only the members the code calls.
package yb;

public class m0_2 {
}
