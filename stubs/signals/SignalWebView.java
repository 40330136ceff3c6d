// Stand-in for Play services ads' signal web view under the invented name the code calls (not served).
package signals;

public class SignalWebView {
}
