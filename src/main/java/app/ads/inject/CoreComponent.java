package app.ads.inject;

/**
 * The SDK's graph as the screens' inject(...) takes it (BaseFragment.onAttach hands over ChatSessionObserver's
 * dependencyGraph). The screens cast it to SpotAdsComponent for what they read.
 */
public interface CoreComponent {
}
