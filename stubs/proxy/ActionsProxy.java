// Stand-in for the Airship React Native plugin's actions proxy (Airship is not served): the action runner JS actions run with.
package proxy;

import app.actions.ActionScope;
import kotlin.jvm.functions.Function0;

public final class ActionsProxy {
    public final Function0<ActionScope> clientProvider;

    public ActionsProxy(Function0<ActionScope> clientProvider) {
        this.clientProvider = clientProvider;
    }
}
