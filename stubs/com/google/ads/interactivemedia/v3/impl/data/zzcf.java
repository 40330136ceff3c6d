// Stand-in for the IMA SDK internals: the SDK config (type only) under the name the code calls (not served): only the members the code calls.
package com.google.ads.interactivemedia.v3.impl.data;

public class zzcf {
    public boolean enableGks;
    public boolean enableInstrumentation;
    public Integer espAdapterTimeoutMs;
    public java.util.List espAdapters;
    public Integer platformSignalCollectorTimeoutMs;
    public zzcd consentSettingsConfig;
}
