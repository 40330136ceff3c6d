// Stand-in for the merged saved-state creator the code calls as ne.e_2 (an invented name): kind 7 makes the
// search view's text state, kind 8 the search bar's saved state.
package ne;

import android.os.Parcel;
import android.os.Parcelable;
import app.search.ui.SearchSavedState;
import app.search.ui.SearchTextState;

public final class e_2 implements Parcelable.ClassLoaderCreator {
    private final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        return kind == 7 ? new SearchTextState(source, loader) : new SearchSavedState(source, loader);
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 7 ? new SearchTextState[size] : new SearchSavedState[size];
    }
}
