package image;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestListener;

/** The image view's load listener (kind 1: a comment's image): the view is hidden when the image fails to load and shown when it is ready. */
public final class ImageLoadListener implements RequestListener<Drawable> {
    public final ImageView imageView;
    public final int kind;

    public ImageLoadListener(ImageView imageView, int kind) {
        this.imageView = imageView;
        this.kind = kind;
    }

    @Override
    public boolean onLoadFailed(Exception e, Object model) {
        imageView.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model) {
        imageView.setVisibility(View.VISIBLE);
        return false;
    }
}
