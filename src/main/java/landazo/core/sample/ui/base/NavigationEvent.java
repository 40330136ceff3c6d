/*
 * Base type for NavigateBack and NavigateTo, held by OnNavigationEvent.
 */
package landaZo.core.sample.ui.base;

public abstract class NavigationEvent {
}
