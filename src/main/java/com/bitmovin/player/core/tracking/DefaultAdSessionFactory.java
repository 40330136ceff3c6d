/*
 * Supplies a new DefaultAdSession on every get call.
 */
package com.bitmovin.player.core.tracking;

import di.Factory;

public final class DefaultAdSessionFactory implements Factory {
    @Override
    public Object get() {
        return new DefaultAdSession();
    }
}
