/*
 * Dependency-injection factory for three plain helpers that need no inputs, chosen by variant;
 * every get() returns a new instance.
 */
package factory;

import di.Factory;

import data.DataModule;

import app.comments.repository.TimeoutConfig;

import app.ui.CommentLabelsResolver;
import app.ui.VoteOptionsMapper;

/**
 * Has no providers, only the module, which is null-checked on each call.
 */
public final class ServiceFactory implements Factory {
    public final int variant;
    public final DataModule module;

    public ServiceFactory(DataModule module, int variant) {

        this.variant = variant;
        this.module = module;
    }

    @Override
    public final Object get() {
        int variant = this.variant;
        DataModule module = this.module;

        // 0 gives the comment labels resolver, 1 the timeout config, and any other value the vote
        // options mapper.
        switch (variant) {
            case 0: {
                // Throws NullPointerException on a null module before any object is built.
                module.getClass();

                return new CommentLabelsResolver();
            }
            case 1: {
                module.getClass();

                return new TimeoutConfig();
            }
            default: {
                module.getClass();

                return new VoteOptionsMapper();
            }
        }
    }
}
