// Stand-in for an outside merged interface under the invented name the code calls (uri.UriContributor): adds its part to
// a URI being built.
package uri;

public interface UriContributor {
    void contribute(android.net.Uri.Builder uriBuilder);
}
