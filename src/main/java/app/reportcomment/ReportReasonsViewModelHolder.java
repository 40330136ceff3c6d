/*
 * NavigationHost subtype with no members. Fragment classes cast their view model through it before
 * reaching ReportReasonsViewModel.
 */
package app.reportcomment;

import landaZo.core.sample.ui.base.NavigationHost;

public interface ReportReasonsViewModelHolder extends NavigationHost {

}
