// Stand-in for the recommendation widget SDK's page (the SDK is not served): adds units to a page and
// hands them the page's settings.
package com.taboola.android;

import java.util.LinkedHashMap;
import java.util.Map;

public class TBLClassicPage {
    public final String pageUrl;
    public final String pageType;
    public final Map<String, String> extraProperties = new LinkedHashMap<>();
    public int units;

    public TBLClassicPage(String pageUrl, String pageType) {
        this.pageUrl = pageUrl;
        this.pageType = pageType;
    }

    public void setPageExtraProperties(Map<String, String> properties) {
        extraProperties.putAll(properties);
    }

    public void addUnitToPage(TBLClassicUnit unit, String placement, String mode, int placementType, TBLClassicListener listener) {
        unit.setPageUrl(pageUrl);
        unit.setPageType(pageType);
        unit.setUnitExtraProperties(extraProperties);
        unit.placement = placement;
        unit.mode = mode;
        unit.placementType = placementType;
        unit.listener = listener;
        units++;
    }
}
