// Stand-in (outside class the merged parcel creator ads.model.DispatchingParcelCreator builds, under the invented name it calls; not served here): only the called members.
package config;

import java.util.Map;

public final class ParamsMap {
    public final String first;
    public final String second;
    public final Map entries;

    public ParamsMap(String first, String second, Map entries) {
        this.first = first;
        this.second = second;
        this.entries = entries;
    }
}
