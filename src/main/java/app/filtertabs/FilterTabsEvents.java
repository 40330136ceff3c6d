/*
 * Marker interface that adds nothing to j_2; FilterTabsViewModel implements it.
 */
package app.filtertabs;

import landaZo.core.sample.ui.base.j_2;

public interface FilterTabsEvents extends j_2 {
}
