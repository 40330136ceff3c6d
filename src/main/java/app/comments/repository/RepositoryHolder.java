package app.comments.repository;

import app.remote.SocialRepository;

/**
 * Holds one SocialRepository, given at construction, in a public final field.
 */
public final class RepositoryHolder {
    public final SocialRepository repository;
    public RepositoryHolder(SocialRepository repository) {
        this.repository = repository;
    }
}
