// Stand-in for Play services measurement internals: the measurement config (its flag provider) under the invented name the code calls (not served): only the members the code calls.
package app.config;

public class MeasurementConfig {
    public ConfigProvider provider;
}
