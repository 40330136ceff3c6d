/*
 * Turns an authentication response into licensing state for a PersistingAuthenticatedDispatcher
 * and its optional LicenseCallback. Granted reports LicensingState.Authenticated with the grant's
 * data, calls a() on the backend when it is a CacheConsumingBackend, and sets the dispatcher's
 * state to Authenticated. Denied reports Unauthenticated, disables the dispatcher and clears its e
 * collection. Granted and Denied then pass true or false to the callback's b, while Error returns
 * at once.
 */
package analytics.persistence;

import ag.c1;

import com.bitmovin.analytics.data.Backend;
import com.bitmovin.analytics.data.CacheConsumingBackend;
import com.bitmovin.analytics.license.AuthenticationCallback;
import com.bitmovin.analytics.license.AuthenticationResponse;
import com.bitmovin.analytics.license.LicenseCallback;
import com.bitmovin.analytics.license.LicensingState;
import com.bitmovin.analytics.persistence.PersistingAuthenticatedDispatcher;

import kotlin.NoWhenBranchMatchedException;

public final class LicenseAuthCallback implements AuthenticationCallback {
    public final LicenseCallback callback;
    public final PersistingAuthenticatedDispatcher dispatcher;

    public LicenseAuthCallback(LicenseCallback licenseCallback, PersistingAuthenticatedDispatcher persistingAuthenticatedDispatcher) {
        this.callback = licenseCallback;
        this.dispatcher = persistingAuthenticatedDispatcher;
    }

    @Override // com.bitmovin.analytics.license.AuthenticationCallback
    public final void d(AuthenticationResponse response) {
        // True after Granted and false after Denied; the Error branch returns before this is read.
        boolean z2;
        CacheConsumingBackend cacheConsumingBackend;
        PersistingAuthenticatedDispatcher persistingAuthenticatedDispatcher = this.dispatcher;
        c1.u(persistingAuthenticatedDispatcher, "this$0");
        c1.u(response, "response");
        if (response instanceof AuthenticationResponse.Granted) {
            LicenseCallback licenseCallback = this.callback;
            if (licenseCallback != null) {
                AuthenticationResponse.Granted granted = (AuthenticationResponse.Granted) response;
                licenseCallback.a(new LicensingState.Authenticated(granted.a), granted.b);
            }
            // Cached events are flushed only on the transition into the authenticated state.
            if (persistingAuthenticatedDispatcher.i != DispatcherState.Authenticated) {
                Backend backend = persistingAuthenticatedDispatcher.h;
                // An unset backend ends the call in an exception at the throw. The callback has
                // already been told Authenticated by then, and the state has not changed yet.
                if (backend == null) {
                    c1.o0("backend");
                    throw null;
                }
                // Other backend types skip a() but still reach the Authenticated state below.
                if (backend instanceof CacheConsumingBackend) {
                    cacheConsumingBackend = (CacheConsumingBackend) backend;
                } else {
                    cacheConsumingBackend = null;
                }
                if (cacheConsumingBackend != null) {
                    cacheConsumingBackend.a();
                }
            }
            // Set after the check, so a second grant finds Authenticated and does not call a()
            // again.
            persistingAuthenticatedDispatcher.i = DispatcherState.Authenticated;
            z2 = true;
        } else if (response instanceof AuthenticationResponse.Denied) {
            LicenseCallback licenseCallback2 = this.callback;
            if (licenseCallback2 != null) {
                licenseCallback2.a(LicensingState.Unauthenticated.a, null);
            }
            persistingAuthenticatedDispatcher.disable();
            persistingAuthenticatedDispatcher.e.clear();
            z2 = false;
        } else if (response instanceof AuthenticationResponse.Error) {
            // Error leaves the dispatcher untouched and tells the callback nothing, not even b.
            return;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        LicenseCallback licenseCallback3 = this.callback;
        if (licenseCallback3 != null) {
            licenseCallback3.b(z2);
        }
    }
}
