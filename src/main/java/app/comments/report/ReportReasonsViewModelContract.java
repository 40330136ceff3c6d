/*
 * Marker type tying the view model to NavigationHost, adding no members.
 */
package app.comments.report;

import landaZo.core.sample.ui.base.NavigationHost;

public interface ReportReasonsViewModelContract extends NavigationHost {
}
