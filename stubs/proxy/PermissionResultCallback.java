// Stand-in for the Airship React Native plugin's permission callback (Airship is not served): fills the result with whether it was granted.
package proxy;

import core.ResultHolder;
import java.util.function.Consumer;

public final class PermissionResultCallback implements Consumer<String> {
    private final ResultHolder result;

    public PermissionResultCallback(ResultHolder result, int kind) {
        this.result = result;
    }

    @Override
    public void accept(String status) {
        result.set("granted".equals(status));
    }
}
