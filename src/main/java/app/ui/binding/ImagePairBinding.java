/*
 * Pairs an ImageView root with a second ImageView reference and returns the root from getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ImagePairBinding implements ViewBinding {
    @NonNull
    public final ImageView rootView;
    @NonNull
    public final ImageView imageView;

    /**
     * Nothing here requires the two arguments to be different views.
     */
    public ImagePairBinding(@NonNull ImageView rootView, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
