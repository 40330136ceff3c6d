// Stand-in for the IMA SDK internals: the ads request completion runnable under the name the code calls (not served):
// a response with ads gives an ads manager (its cue points read from a VMAP's breaks, with their mid-rolls' ad tag URIs and
// the request's content progress provider; none for a VAST) to the loader's
// loaded listeners; no ads, or a failed load, gives an error event (codes of the IMA API: 1009 empty response, 1005
// failed to request ads) to its error listeners.
package i;

import com.google.ads.interactivemedia.v3.api.AdError;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.impl.a_2;
import com.google.ads.interactivemedia.v3.impl.c0_2;
import com.google.ads.interactivemedia.v3.impl.j0;
import com.google.ads.interactivemedia.v3.impl.k0_2;
import com.google.ads.interactivemedia.v3.impl.data.zzc;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class j_2 implements Runnable {
    private static final Pattern BREAK_OFFSET = Pattern.compile("<vmap:AdBreak[^>]*timeOffset=\"([^\"]+)\"");
    private final j0 loader;
    private final Object future;
    private final a_2 request;
    private final String requestId;

    public j_2(Object loader, Object future, Object container, Object request, String requestId) {
        this.loader = (j0) loader;
        this.future = future;
        this.request = (a_2) request;
        this.requestId = requestId;
    }

    @Override
    public void run() {
        Object response = j0.c(future);
        if (loader.released) {
            return;
        }
        if (!(response instanceof String)) {
            loader.e.w(new c0_2(new AdError(1, 1005, "Failed to request ads: " + response), request.g));
            return;
        }
        String text = (String) response;
        if (!text.contains("<Ad ") && !text.contains("<Ad>") && !text.contains("<vmap:AdBreak")) {
            loader.e.w(new c0_2(new AdError(1, 1009, "The VAST response document is empty."), request.g));
            return;
        }
        List<Float> cuePoints = new ArrayList<>();
        Matcher m = BREAK_OFFSET.matcher(text);
        while (m.find()) {
            cuePoints.add(offset(m.group(1)));
        }
        k0_2 adsManager = new k0_2(requestId, cuePoints, ads(text));
        adsManager.progress = request.b;
        Matcher b = BREAK.matcher(text);
        while (b.find()) {
            String tag = tag(b.group(2), "vmap:AdTagURI");
            if (offset(b.group(1)) > 0 && tag != null) adsManager.tags.put(offset(b.group(1)), tag);
        }
        for (Object listener : new ArrayList<>(loader.f)) {
            ((xa.f_2) listener).a(new AdsManagerLoadedEvent(adsManager, request.g));
        }
    }

    private static final Pattern BREAK = Pattern.compile("<vmap:AdBreak[^>]*timeOffset=\"([^\"]+)\"[^>]*>(.*?)</vmap:AdBreak>", Pattern.DOTALL);
    private static final Pattern AD = Pattern.compile("<Ad(?:\\s+id=\"([^\"]*)\")?(?:\\s[^>]*)?>(.*?)</Ad>", Pattern.DOTALL);

    /** The linear inline ads of a VAST answer (a VMAP's: those of its inline breaks; a mid-roll's tag is read when it is due). */
    public static List<zzc> ads(String text) {
        List<zzc> ads = new ArrayList<>();
        Matcher m = AD.matcher(text);
        while (m.find()) {
            String body = m.group(2);
            String duration = tag(body, "Duration");
            if (duration == null) {
                continue;
            }
            String skip = attr(body, "Linear", "skipoffset");
            String width = attr(body, "MediaFile", "width");
            String height = attr(body, "MediaFile", "height");
            String bitrate = attr(body, "MediaFile", "bitrate");
            ads.add(new zzc(m.group(1), tag(body, "AdTitle"), tag(body, "AdSystem"), offset(duration),
                    skip == null ? -1 : offset(skip), width == null ? 0 : Integer.parseInt(width),
                    height == null ? 0 : Integer.parseInt(height), attr(body, "MediaFile", "type"),
                    bitrate == null ? 0 : Integer.parseInt(bitrate), tag(body, "ClickThrough")));
        }
        return ads;
    }

    private static String tag(String body, String name) {
        Matcher m = Pattern.compile("<" + name + "(?:\\s[^>]*)?>\\s*(?:<!\\[CDATA\\[)?(.*?)(?:]]>)?\\s*</" + name + ">", Pattern.DOTALL).matcher(body);
        return m.find() ? m.group(1).trim() : null;
    }

    private static String attr(String body, String element, String name) {
        Matcher m = Pattern.compile("<" + element + "\\s[^>]*" + name + "=\"([^\"]*)\"").matcher(body);
        return m.find() ? m.group(1) : null;
    }

    /** start: 0, end: -1, HH:MM:SS(.mmm): seconds. */
    private static float offset(String value) {
        if (value.equals("start")) return 0f;
        if (value.equals("end")) return -1f;
        String[] parts = value.split(":");
        float seconds = 0f;
        for (String part : parts) seconds = seconds * 60 + Float.parseFloat(part);
        return seconds;
    }
}
