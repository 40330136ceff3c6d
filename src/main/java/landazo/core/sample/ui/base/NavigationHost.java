/*
 * Empty interface with no members; BaseViewModel implements it.
 */
package landaZo.core.sample.ui.base;

public interface NavigationHost {
}
