// Stand-in for the merged class the code calls as com.google.android.gms.internal.measurement.q0_2 (not
// Play services): only the called member, the comments SDK's mapping of a remote user to its User.
package com.google.android.gms.internal.measurement;

import landaZo.core.data.remote.model.UserRemote;
import landaZo.core.domain.model.SSOData;
import landaZo.core.domain.model.User;

public final class q0_2 {
    private q0_2() {
    }

    public static User d(UserRemote remote) {
        SSOData ssoData = remote.getSsoData() == null ? null : new SSOData(remote.getSsoData().isSubscriber());
        return new User(remote.getDisplayName(), remote.getId(), remote.getImageId(), remote.isAdmin(),
                remote.isJournalist(), remote.isModerator(), remote.isCommunityModerator(), remote.isSuperAdmin(),
                remote.getRegistered(), remote.getUserName(), remote.getOnline(), remote.getTokenExpiration(), ssoData,
                remote.getSsoPrimaryKey(), remote.isMuted());
    }
}
