// Stand-in for the Airship React Native plugin's task that runs an action by name (Airship is not served): runs it with the
// proxy's action runner and fills the JS call's result with the action's result.
package airship;

import com.urbanairship.reactnative.AirshipModule;
import core.ResultHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionTask implements Function2<Object, Object, Object> {
    private final String name;
    private final AirshipModule module;
    private final ResultHolder callback;

    public ActionTask(String name, AirshipModule module, ResultHolder callback, Object completion) {
        this.name = name;
        this.module = module;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        module.proxy.c.clientProvider.invoke().runAction(name, null, null, null, value -> {
            callback.set(value);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
