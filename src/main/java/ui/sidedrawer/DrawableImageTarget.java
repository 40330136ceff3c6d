/*
 * Loads an image into a SideDrawerFragment while measuring a separate ImageView. The request is
 * kept in that view's tag, and the lifecycle hooks do nothing. getSize either reports the size at
 * once or queues the callback on a shared ViewSizeResolver until a pre-draw listener fires;
 * onLoadCleared detaches that listener and drops waiting callbacks. Both success and failure build
 * an n2_2 through an m2_2 builder and pass it to w1_2.C. After that, success sets the drawable on
 * fragment.Y, while failure adds g(4), hides X, shows c0 and focuses d0.
 */
package ui.sidedrawer;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import target.ImageTarget;
import target.PreDrawSizeListener;
import target.SizeReadyCallback;
import target.ViewSizeResolver;

import request.ImageRequest;
import request.SingleImageRequest;

import transition.Transition;

import com.bumptech.glide.d;
import com.cellit.cellitnews.wrgb.R;
import com.google.android.gms.internal.atv_ads_framework.m2_2;
import com.google.android.gms.internal.atv_ads_framework.n2_2;
import com.google.android.gms.internal.atv_ads_framework.w1_2;
import com.google.android.tv.ads.controls.SideDrawerFragment;

import java.util.ArrayList;

public final class DrawableImageTarget implements ImageTarget {
    public final SideDrawerFragment fragment;
    public final View imageView;
    /**
     * Shared by getSize, removeCallback and onLoadCleared: it holds the waiting callbacks and at
     * most one pre-draw listener.
     */
    public final ViewSizeResolver sizeDeterminer;

    public DrawableImageTarget(SideDrawerFragment fragment, ImageView imageView) {
        this.fragment = fragment;
        d.t(imageView);
        this.imageView = imageView;
        this.sizeDeterminer = new ViewSizeResolver(imageView);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void setRequest(ImageRequest request) {
        // The request is stored under a fixed id, so getRequest can recover it without touching
        // other tags on the view.
        imageView.setTag(R.id.glide_custom_view_target_tag, request);
    }

    @Override
    public void removeCallback(SizeReadyCallback cb) {
        // Only the waiting callback is dropped; any registered pre-draw listener stays in place.
        sizeDeterminer.callbacks.remove(cb);
    }

    @Override
    public void onLoadStarted(Drawable drawable) {
    }

    @Override
    public ImageRequest getRequest() {
        final Object tag = imageView.getTag(R.id.glide_custom_view_target_tag);
        if (tag == null) {
            // Null means no request has been set on this view yet.
            return null;
        }
        if (!(tag instanceof ImageRequest)) {
            // Any object other than an ImageRequest under this id makes getRequest throw instead
            // of returning it.
            throw new IllegalArgumentException("You must not pass non-R.id ids to setTag(id)");
        }
        return (ImageRequest) tag;
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
        final ViewSizeResolver resolver = sizeDeterminer;
        final ViewTreeObserver observer = resolver.view.getViewTreeObserver();
        // A dead observer cannot be changed, so removal is attempted only while it is alive.
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(resolver.preDrawListener);
        }
        // Clearing the field lets the next getSize register a fresh listener.
        resolver.preDrawListener = null;
        resolver.callbacks.clear();
        fragment.Y.setImageDrawable(drawable);
    }

    @Override
    public void getSize(SizeReadyCallback cb) {
        int width = sizeDeterminer.getTargetWidth();
        int height = sizeDeterminer.getTargetHeight();
        // A size is usable when it is positive or Integer.MIN_VALUE
        if ((width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE)) {
            ((SingleImageRequest) cb).onSizeReady(width, height);
        } else {
            ViewSizeResolver viewSizeResolver;
            ViewTreeObserver observer;
            ViewTreeObserver.OnPreDrawListener onPreDrawListener;
            final ArrayList callbacks;
            viewSizeResolver = sizeDeterminer;
            callbacks = viewSizeResolver.callbacks;
            // The contains check stops the same callback from being queued twice.
            if (!callbacks.contains(cb)) {
                callbacks.add(cb);
            }
            // Only one listener is attached per resolver, however many callbacks wait.
            if (viewSizeResolver.preDrawListener == null) {
                observer = viewSizeResolver.view.getViewTreeObserver();
                onPreDrawListener = new PreDrawSizeListener(viewSizeResolver);
                viewSizeResolver.preDrawListener = onPreDrawListener;
                observer.addOnPreDrawListener(onPreDrawListener);
            }
        }
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
        final w1_2 adsContext = w1_2.A(fragment.requireContext());
        final m2_2 builder = n2_2.l();
        builder.f();
        builder.h(2);
        builder.g(4);
        // The built value is passed on before any view is changed.
        adsContext.C((n2_2) builder.c());
        int drawerValue = SideDrawerFragment.e0;
        final SideDrawerFragment fragment1 = fragment;
        // Failure swaps which of the fragment's views is visible, then moves focus to d0.
        fragment1.X.setVisibility(View.GONE);
        fragment1.c0.setVisibility(View.VISIBLE);
        fragment1.d0.requestFocus();
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        final Drawable drawable = (Drawable) resource;
        final w1_2 adsContext = w1_2.A(fragment.requireContext());

        final m2_2 builder = n2_2.l();
        builder.f();
        builder.h(2);
        // Unlike the failure path, no g call is made before building.
        adsContext.C((n2_2) builder.c());
        fragment.Y.setImageDrawable(drawable);
    }

    public String targetDescription() {
        return "Target for: " + imageView;
    }

    @Override
    public String toString() {
        return targetDescription();
    }
}
