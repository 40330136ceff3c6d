/*
 * Lets a request through only when the stored configuration says the mobile SDK is enabled.
 * Otherwise it throws SdkDisabledException before anything is sent. The check reads the already
 * stored config on every request and makes no network call of its own. A missing MobileSdk section
 * or an Error result counts as disabled.
 */
package app.interceptors;

import app.comments2.ConfigHolder;

import java.io.IOException;

import kotlin.NoWhenBranchMatchedException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import landaZo.core.data.remote.model.responses.LandaZoResponse;
import landaZo.core.domain.exceptions.SdkDisabledException;
import landaZo.core.domain.model.config.Config;
import landaZo.core.domain.model.config.MobileSdk;

public final class SdkAvailabilityInterceptor implements Interceptor {
    public final ConfigHolder sdkAvailabilityUseCase;

    public SdkAvailabilityInterceptor(ConfigHolder sdkAvailabilityUseCase) {
        this.sdkAvailabilityUseCase = sdkAvailabilityUseCase;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        boolean isEnabled;
        // Reached through the holder's configRepository field, so the result reflects whatever
        // config was last stored.
        LandaZoResponse response = this.sdkAvailabilityUseCase.configRepository.getStoredConfig();
        if (response instanceof LandaZoResponse.Success) {
            Config config = (Config) ((LandaZoResponse.Success) response).getData();
            MobileSdk sdkConfig = config.getMobileSdk();
            // A config without a MobileSdk section is treated as disabled.
            if (sdkConfig != null) {
                isEnabled = sdkConfig.isEnabled();
            } else {
                isEnabled = false;
            }
        } else if (response instanceof LandaZoResponse.Error) {
            // A stored error result is also treated as disabled, so requests fail until a
            // successful config is stored.
            isEnabled = false;
        } else {
            // Any LandaZoResponse subtype other than Success or Error fails the request.
            throw new NoWhenBranchMatchedException();
        }
        if (isEnabled) {
            Request originalRequest = chain.request();
            Request.Builder builder = new Request.Builder(originalRequest);
            // The request is rebuilt unchanged before being passed on.
            Request request = builder.build();
            return chain.proceed(request);
        } else {
            // Thrown instead of proceeding, so the chain's later interceptors and the network are
            // never reached.
            throw new SdkDisabledException();
        }
    }
}
