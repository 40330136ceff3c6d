/*
 * Keeps one static ImaAdsStoreFactory, created when the class loads, for shared use.
 */
package ads;

import com.bitmovin.player.core.ima.ImaAdsStoreFactory;

public abstract class AdSchedulerHolder {
    public static final ImaAdsStoreFactory adScheduler = new ImaAdsStoreFactory();
}
