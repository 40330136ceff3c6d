// Stand-in for Google Mobile Ads' RequestConfiguration.Builder under the invented name the code calls (not served): the test device ids.
package ads;

public class ConfigurationBuilder {
    public java.util.List<String> deviceIds = new java.util.ArrayList<>();

    public ConfigurationBuilder setDeviceIds(java.util.List<String> ids) {
        deviceIds = ids;
        return this;
    }

    public Object build() {
        return new java.util.ArrayList<>(deviceIds);
    }
}
