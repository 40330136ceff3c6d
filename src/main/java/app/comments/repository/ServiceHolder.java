package app.comments.repository;

import app.remote.ConversationDataSource;

/**
 * Holds one ConversationDataSource, given at construction, in a public final field.
 */
public final class ServiceHolder {
    public final ConversationDataSource service;
    public ServiceHolder(ConversationDataSource service) {
        this.service = service;
    }
}
