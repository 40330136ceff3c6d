// Stand-in for the Airship SDK's runtime config under the name the code calls (Airship is not served): the config options.
package config;

public final class RuntimeConfig {
    private final Options options;

    public RuntimeConfig(Options options) {
        this.options = options;
    }

    public Options configOptions() {
        return options;
    }

    public static final class Options {
        public final String appKey;

        public Options(String appKey) {
            this.appKey = appKey;
        }
    }
}
