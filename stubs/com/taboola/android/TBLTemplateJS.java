// Stand-in for the recommendation widget SDK's unit script settings (the SDK is not served): keeps the
// settings that the next fetch would send.
package com.taboola.android;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class TBLTemplateJS {
    public final Map<String, String> settings = new LinkedHashMap<>();

    public void requestCampaigns(Integer[] campaigns) {
        settings.put("campaigns", Arrays.toString(campaigns));
    }

    public void disableTRCCache() {
        settings.put("trcCache", "off");
    }

    public void requestGeo(String country) {
        settings.put("country", country);
    }

    public void setCustomQueryParams(Object param) {
        settings.put("customQuery", String.valueOf(param));
    }

    public void setSpecificTRCServer(String server) {
        settings.put("server", server);
    }

    public void setVideoCampaignFormat(String format) {
        settings.put("videoFormat", format);
    }
}
