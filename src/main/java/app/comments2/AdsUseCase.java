/*
 * Takes an ad config repository, hands it to ag.c1.u, and keeps no state.
 */
package app.comments2;

import app.comments.repository.AdConfigRepository;

public final class AdsUseCase {
    public AdsUseCase(AdConfigRepository adsRepository) {
        ag.c1.u(adsRepository, "adsRepository");
    }
}
