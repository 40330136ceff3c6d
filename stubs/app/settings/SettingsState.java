// Stand-in (outside class the merged parcel creator ads.model.DispatchingParcelCreator builds, under the invented name it calls; not served here): only the called members.
package app.settings;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SettingsState {
    public final Object config;
    public final config.BooleanValue enabled;
    public final List rules;
    public final String first;
    public final String second;
    public final Set strings;
    public final Map flows;
    public final Set keys;
    public final Map flags;

    public SettingsState(Object config, config.BooleanValue enabled, List rules, String first, String second, Set strings,
                         Map flows, Set keys, Map flags) {
        this.config = config;
        this.enabled = enabled;
        this.rules = rules;
        this.first = first;
        this.second = second;
        this.strings = strings;
        this.flows = flows;
        this.keys = keys;
        this.flags = flags;
    }
}
