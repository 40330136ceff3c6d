// Stand-in for the Airship React Native plugin's task that loads a preference center's config (Airship is not served): fills the result
// with the config, or null when none is known.
package preferences;

import core.ResultHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import proxy.SdkParts;

public final class PreferenceCenterTask implements Function2<Object, Object, Object> {
    private final ResultHolder result;
    private final SdkParts.PreferenceCenter preferenceCenter;
    private final String id;

    public PreferenceCenterTask(ResultHolder result, SdkParts.PreferenceCenter preferenceCenter, String id, Object completion) {
        this.result = result;
        this.preferenceCenter = preferenceCenter;
        this.id = id;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        result.set(preferenceCenter.getConfig(id));
        return Unit.INSTANCE;
    }
}
