// Stand-in for the IMA SDK internals: the SDK settings under the name the code calls (not served): only the members the code calls.
package com.google.ads.interactivemedia.v3.impl;

public class ImaSdkSettingsImpl {
    public String playerType;
    public String playerVersion;
    public boolean autoPlayAdBreaks = true;
    public boolean debugMode;

    public void setPlayerType(String playerType) { this.playerType = playerType; }

    public void setPlayerVersion(String playerVersion) { this.playerVersion = playerVersion; }

    public void setAutoPlayAdBreaks(boolean autoPlayAdBreaks) { this.autoPlayAdBreaks = autoPlayAdBreaks; }

    public void setDebugMode(boolean debugMode) { this.debugMode = debugMode; }

    public boolean isDebugMode() { return debugMode; }
}
