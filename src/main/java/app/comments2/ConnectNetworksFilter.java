/*
 * Derives the connect networks to offer from the stored config. The list comes from the config's
 * Init, and the social-login flag comes from its MobileSdk; execute only forwards to
 * filterConnectNetworks. A stored success becomes a new success holding the kept entries in their
 * original order. A stored error becomes a new error carrying the same error value.
 */
package app.comments2;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import ag.c1;

import app.comments.repository.ConfigRepository;

import landaZo.core.data.remote.model.responses.LandaZoResponse;
import landaZo.core.domain.model.LandaZoConnect;
import landaZo.core.domain.model.LandaZoConnectType;
import landaZo.core.domain.model.config.Config;
import landaZo.core.domain.model.config.Init;
import landaZo.core.domain.model.config.MobileSdk;

public final class ConnectNetworksFilter {
    public final ConfigRepository config;

    public ConnectNetworksFilter(ConfigRepository configRepository) {
        c1.u(configRepository, "config");
        this.config = configRepository;
    }

    /** The filter under the name the creation continuation calls (the data is the kept networks). */
    public final LandaZoResponse<List<LandaZoConnect>> execute() {
        return filterConnectNetworks();
    }

    public final LandaZoResponse filterConnectNetworks() {
        LandaZoResponse success;
        List<LandaZoConnect> connectNetworks;
        LandaZoResponse storedConfig = this.config.getStoredConfig();
        if (storedConfig instanceof LandaZoResponse.Success) {
            Config config = (Config) ((LandaZoResponse.Success) storedConfig).getData();
            Init init = config.getInit();
            Boolean bool = null;
            // A missing Init gives a null list, which ends as an empty success rather than an
            // error; a missing MobileSdk leaves bool null.
            if (init != null) {
                connectNetworks = init.getConnectNetworks();
            } else {
                connectNetworks = null;
            }
            MobileSdk mobileSdk = config.getMobileSdk();
            if (mobileSdk != null) {
                bool = Boolean.valueOf(mobileSdk.isSocialLoginEnabled());
            }
            boolean areEqual = c1.k(bool, Boolean.TRUE);
            ArrayList arrayList = new ArrayList();
            if (connectNetworks != null) {
                for (LandaZoConnect landaZoConnect : connectNetworks) {
                    // Social networks are only offered when social login is enabled
                    boolean isSocialNetwork;
                    // A null type would throw NullPointerException at this switch. Any constant
                    // other than the three listed counts as non-social and is always kept.
                    switch (landaZoConnect.getType()) {
                        case FACEBOOK:
                        case TWITTER:
                        case GOOGLE:
                            isSocialNetwork = true;
                            break;
                        default:
                            isSocialNetwork = false;
                            break;
                    }
                    // For example, with areEqual false, a list holding one social entry and one
                    // other entry yields only the other entry; with areEqual true, both entries
                    // stay.
                    if (isSocialNetwork && !areEqual) {
                        continue;
                    }
                    arrayList.add(landaZoConnect);
                }
            }
            success = new LandaZoResponse.Success(arrayList);
        } else if (storedConfig instanceof LandaZoResponse.Error) {
            success = new LandaZoResponse.Error(((LandaZoResponse.Error) storedConfig).getError());
        } else {
            // Reached by any other response subtype, and also by a null storedConfig, since
            // instanceof is false for null.
            throw new NoWhenBranchMatchedException();
        }
        return success;
    }
}
