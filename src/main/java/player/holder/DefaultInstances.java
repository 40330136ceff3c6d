/*
 * Holds one shared ScopeProviderFactory, built when the class is first initialized.
 */
package player.holder;

import com.bitmovin.player.core.di2.ScopeProviderFactory;

public abstract class DefaultInstances {

    public static final ScopeProviderFactory defaults = new ScopeProviderFactory();

}
