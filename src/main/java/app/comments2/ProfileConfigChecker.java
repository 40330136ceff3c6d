/*
 * Reads two boolean switches from the config returned by AppInitUseCase, fetching the config on
 * every call. Both methods follow the same path. A Success response yields the nested flag. A
 * missing nested section or an Error response yields false. Any other response type throws
 * NoWhenBranchMatchedException.
 */
package app.comments2;

import kotlin.NoWhenBranchMatchedException;

import landaZo.core.data.remote.model.responses.LandaZoResponse;
import landaZo.core.domain.model.config.Config;
import landaZo.core.domain.model.config.MobileSdk;
import landaZo.core.domain.model.config.SharedConfig;

public final class ProfileConfigChecker {
    public final AppInitUseCase getConfigUseCase;

    public ProfileConfigChecker(AppInitUseCase getConfigUseCase) {
        ag.c1.u(getConfigUseCase, "getConfigUseCase");
        this.getConfigUseCase = getConfigUseCase;
    }

    public final boolean isProfileEnabled() {
        LandaZoResponse landaZoResponse = this.getConfigUseCase.getConfig();
        boolean isSuccess = landaZoResponse instanceof LandaZoResponse.Success;
        boolean enabled = false;
        if (isSuccess) {
            // The success payload is cast to Config; if getMobileSdk() returns null, the result
            // stays false.
            MobileSdk mobileSdk = ((Config) ((LandaZoResponse.Success) landaZoResponse).getData()).getMobileSdk();
            if (mobileSdk != null) {
                enabled = mobileSdk.isProfileEnabled();
            }
        } else if (!(landaZoResponse instanceof LandaZoResponse.Error)) {
            throw new NoWhenBranchMatchedException();
        }
        return enabled;
    }

    public final boolean isPublisherUserProfileEnabled() {
        LandaZoResponse landaZoResponse = this.getConfigUseCase.getConfig();
        boolean isSuccess = landaZoResponse instanceof LandaZoResponse.Success;
        boolean enabled = false;
        if (isSuccess) {
            // The shared section is handled the same way: null leaves the result false.
            SharedConfig shared = ((Config) ((LandaZoResponse.Success) landaZoResponse).getData()).getShared();
            if (shared != null) {
                enabled = shared.getUsePublisherUserProfile();
            }
        } else if (!(landaZoResponse instanceof LandaZoResponse.Error)) {
            throw new NoWhenBranchMatchedException();
        }
        return enabled;
    }
}
