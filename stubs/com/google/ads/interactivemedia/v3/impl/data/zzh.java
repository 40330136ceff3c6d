// Stand-in for the IMA SDK internals: the ads rendering settings (mime types, UI disabled, UI elements) under the name the code calls (not served): only the members the code calls.
package com.google.ads.interactivemedia.v3.impl.data;

import java.util.List;
import java.util.Set;

public class zzh {
    public List<String> mimeTypes;
    public boolean disableUi;
    public Set<?> uiElements;

    public void k(List<String> mimeTypes) { this.mimeTypes = mimeTypes; }

    public void j(boolean disableUi) { this.disableUi = disableUi; }

    public void l(Set<?> uiElements) { this.uiElements = uiElements; }
}
