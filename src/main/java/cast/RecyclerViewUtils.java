package cast;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Sizes a suggestions list for its item count (MentionsScrollListener): shown while it has items. */
public final class RecyclerViewUtils {
    private RecyclerViewUtils() {
    }

    public static void adjustForItemCount(RecyclerView recycler, int itemCount) {
        recycler.setVisibility(itemCount > 0 ? View.VISIBLE : View.GONE);
    }
}
