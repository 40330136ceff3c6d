package app.comments.ui2;

import runtime.Intrinsics;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LoaderCardBinding;

import com.google.android.gms.internal.measurement.p4_2;

import kotlin.Lazy;

public final class LoadMoreViewHolder extends RecyclerView.ViewHolder {

    public final Lazy lazyLoader;

    public final ProgressBar progressBar;

    /**
     * The root must be a FrameLayout and the content a non-null ProgressBar, or construction
     * throws. lazyLoader holds a Lazy built around a DispatchLambda bound to this holder.
     */
    public LoadMoreViewHolder(LoaderCardBinding loaderCardBinding) {
        super((FrameLayout) loaderCardBinding.rootView);
        ProgressBar progressBar = (ProgressBar) loaderCardBinding.imageView;
        Intrinsics.checkNotNullExpressionValue(progressBar, "landazoCoreLoadMore");
        this.progressBar = progressBar;
        this.lazyLoader = p4_2.v(() -> androidx.core.content.ContextCompat.getColor(itemView.getContext(), com.cellit.cellitnews.wrgb.R.color.landazo_core_brand_color)); // DispatchLambda kind 23 (merged class): the brand colour
    }
}
