/*
 * Parcelable base for the destinations that NavigateTo carries.
 */
package landaZo.core.sample.ui.base;

import android.os.Parcelable;

public abstract class NavigationDirection implements Parcelable {
}
