// Stand-in for the Airship in-app HTML display's content under the invented name the code calls (Airship is not served): content.url.
package web;

public final class WebContentController {
    public final Content content;

    public WebContentController(String url) {
        this.content = new Content(url);
    }

    public static final class Content {
        public final Object url;

        public Content(Object url) {
            this.url = url;
        }
    }
}
