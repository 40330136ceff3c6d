// Stand-in for the recommendation widget SDK's unit view (the SDK is not served): keeps its settings, and a
// fetch without a server either fails for a missing setting or reports a loaded unit of fixed height.
package com.taboola.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import java.util.LinkedHashMap;
import java.util.Map;

public class TBLClassicUnit extends FrameLayout {
    public static final int LOADED_HEIGHT = 900;
    public final Map<String, Object> settings = new LinkedHashMap<>();
    public String placement;
    public String mode;
    public int placementType;
    public TBLClassicListener listener;
    public String status = "new";
    public int fetches;
    private final TBLTemplateJS templateJS = new TBLTemplateJS();

    public TBLClassicUnit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TBLTemplateJS getTemplateJS() {
        return templateJS;
    }

    public void setPageId(String v) { settings.put("pageId", v); }
    public void setPageUrl(String v) { settings.put("pageUrl", v); }
    public void setPageType(String v) { settings.put("pageType", v); }
    public void setPublisherName(String v) { settings.put("publisherName", v); }
    public void setUserId(String v) { settings.put("userId", v); }
    public void setTargetType(String v) { settings.put("targetType", v); }
    public void setUnitExtraProperties(Map<String, String> v) { if (v != null) settings.putAll(v); }
    public void setProgressBarEnabled(boolean v) { settings.put("progressBarEnabled", v); }
    public void showProgressBar() { settings.put("progressBarShown", true); }
    public void setScrollEnabled(boolean v) { settings.put("scrollEnabled", v); }
    public void setInterceptScroll(boolean v) { settings.put("interceptScroll", v); }

    /**
     * This stub fetches nothing over the network: a unit missing a publisher name, placement or
     * mode fails at once, and any other unit reports success and a fixed height, unlike the SDK,
     * which loads its content from its server.
     */
    public void fetchContent() {
        String missing = settings.get("publisherName") == null ? "publisherName" : placement == null ? "placement" : mode == null ? "mode" : null;
        if (missing != null) {
            status = "failed";
            if (listener != null) listener.onAdReceiveFail("missing " + missing);
            return;
        }
        fetches++;
        status = "loaded";
        if (listener != null) {
            listener.onAdReceiveSuccess();
            listener.onResize(LOADED_HEIGHT);
        }
    }

    public void reset() { status = "new"; fetches = 0; }
    public void refresh() { if ("loaded".equals(status)) fetchContent(); }
    public void updateContent() { if ("loaded".equals(status)) status = "updated"; }
    public void clear() { status = "cleared"; }
}
