package appeal;

import landaZo.core.sample.ui.base.NavigationHost;

/** Marker for the view model that backs the comment clarity screen. */
public interface ClarityViewModelHost extends NavigationHost {
}
