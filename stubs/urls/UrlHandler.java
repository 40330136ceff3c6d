// Stand-in for an ads SDK's URL download callback under the invented name the code calls (not served).
package urls;

public interface UrlHandler {
    boolean startDownload(String url);
}
