package components;

import com.bitmovin.player.core.ads.LazyAdvertisingBundle;

/**
 * The advertising subcomponent as the ad manager uses it (LoaderFactories.Factory.create() gives one): build()
 * makes the ad session's components. Its callers: ads AdManager, LoaderFactories;
 * player.core.LoaderComponent implements it.
 */
public interface PlaylistLoader {
    LazyAdvertisingBundle build();
}
