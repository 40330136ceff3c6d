package app.comments.repository;

import ads.session.AdLoaderBase;
import app.remote.SourceHolder;

/**
 * Holds one source holder, fixed at construction and never reassigned.
 */
public final class RepositoryGateway extends AdLoaderBase {
    public final SourceHolder gateway;

    public RepositoryGateway(SourceHolder sourceHolder) {
        this.gateway = sourceHolder;
    }
}
