// Stand-in for React Native's forwarding cookie handler under the name the code calls (cookies.CookieHandlerBridge,
// an invented name): java.net's in-memory cookie manager, accepting all cookies.
package cookies;

import java.net.CookieManager;
import java.net.CookiePolicy;

public final class CookieHandlerBridge extends CookieManager {
    public CookieHandlerBridge() {
        super(null, CookiePolicy.ACCEPT_ALL);
    }
}
