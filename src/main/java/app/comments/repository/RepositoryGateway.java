/*
 * Holds one SourceHolder, fixed at construction, in the public gateway field.
 */
package app.comments.repository;

import app.remote.SourceHolder;

public final class RepositoryGateway {
    public final SourceHolder gateway;

    public RepositoryGateway(SourceHolder sourceHolder) {
        this.gateway = sourceHolder;
    }
}
