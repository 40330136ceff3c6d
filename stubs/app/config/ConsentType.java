// Stand-in for Play services measurement internals: the consent types under the name the code calls (not served): only the members the code calls.
package app.config;

public enum ConsentType {
    AD_STORAGE("ad_storage"), ANALYTICS_STORAGE("analytics_storage"), AD_USER_DATA("ad_user_data");

    public final String key;

    ConsentType(String key) {
        this.key = key;
    }
}
