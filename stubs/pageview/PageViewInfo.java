// Stand-in for the PAL SDK's page view id and its sequence number under the name the code calls (pageview.PageViewInfo; PAL is not served).
package pageview;

public final class PageViewInfo {
    public final String id;
    public final int sequence;

    public PageViewInfo(String id, int sequence) {
        this.id = id;
        this.sequence = sequence;
    }
}
