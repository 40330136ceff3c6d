/*
 * Wraps one RepositoryHolder, passed to ag.c1.u under the name profileRepository and then kept in
 * a final field.
 */
package app.comments2;

import app.comments.repository.RepositoryHolder;

public final class ProfileRepositoryHolder {
    public final RepositoryHolder profileRepository;

    public ProfileRepositoryHolder(RepositoryHolder profileRepository) {
        ag.c1.u(profileRepository, "profileRepository");
        this.profileRepository = profileRepository;
    }
}
