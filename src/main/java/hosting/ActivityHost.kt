package hosting

/**
 * A conversation view model whose screens are hosted by an activity of their own: it opens another
 * screen with an intent (NavigationActivity) rather than navigating in place.
 */
interface ActivityHost
