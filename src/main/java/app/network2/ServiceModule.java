package app.network2;

import ads.session.AdLoaderBase;

/**
 * Passes 0 to the base constructor and keeps no state of its own.
 */
public final class ServiceModule extends AdLoaderBase {

    protected ServiceModule() {
        super((int) 0);
    }
}
