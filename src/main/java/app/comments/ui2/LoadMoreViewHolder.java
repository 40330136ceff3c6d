package app.comments.ui2;

import runtime.Intrinsics;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.sync.DispatchLambda;
import app.ui.binding.LoaderCardBinding;

import com.google.android.gms.internal.measurement.p4_2;

import base.LazyValue;

public final class LoadMoreViewHolder extends RecyclerView.ViewHolder {

    public final LazyValue lazyLoader;

    public final ProgressBar progressBar;

    /**
     * The root must be a FrameLayout and the content a non-null ProgressBar, or construction
     * throws. lazyLoader holds a LazyValue built around a DispatchLambda bound to this holder.
     */
    public LoadMoreViewHolder(LoaderCardBinding loaderCardBinding) {
        super((FrameLayout) loaderCardBinding.root);
        ProgressBar progressBar = (ProgressBar) loaderCardBinding.content;
        Intrinsics.checkNotNullExpressionValue(progressBar, "landazoCoreLoadMore");
        this.progressBar = progressBar;
        this.lazyLoader = p4_2.v(new DispatchLambda(this, 23));
    }
}
