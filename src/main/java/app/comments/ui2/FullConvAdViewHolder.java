/*
 * Holds the views of a full-conversation ad row, namely the close button, ad container and
 * publisher frame, together with the parent view group and the reset listener passed in. The
 * visible flag decides once, in the constructor, whether the item view is shown or hidden through
 * ViewUtilsKt. adShown is set to true only on the shown path and otherwise keeps its default
 * false.
 */
package app.comments.ui2;

import ag.c1;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.comments.ui.ResetAndNotifyAction;
import app.ui.ViewUtilsKt;
import app.ui.binding.AdditionalInfoBinding;

public final class FullConvAdViewHolder extends RecyclerView.ViewHolder {
    public static final int FLAG_NONE = 0;
    public final FrameLayout publisherAdView;
    public final ConstraintLayout adContainer;
    public final kotlin.jvm.functions.Function0 listener;
    public final ViewGroup parentView;
    public final ImageButton closeButton;
    public boolean adShown;

    public FullConvAdViewHolder(AdditionalInfoBinding binding, boolean visible, ViewGroup parentView, ResetAndNotifyAction listener) {
        super(binding.getConstraintContainer());
        this.parentView = parentView;
        this.listener = listener;

        // The binding's field names differ from the views: layoutView is the close button,
        // editText the ad container and lengthCounter the publisher frame.
        ImageButton closeBtn = (ImageButton) binding.layoutView;
        c1.t(closeBtn, "closeBtn");
        closeButton = closeBtn;
        ConstraintLayout constraintLayout = (ConstraintLayout) binding.editText;

        c1.t(constraintLayout, "fullConvAdContainer");
        adContainer = constraintLayout;

        FrameLayout publisherLayout = (FrameLayout) binding.lengthCounter;
        c1.t(publisherLayout, "landazoCorePublisherAdView");
        publisherAdView = publisherLayout;

        if (!visible) {
            View view = itemView;
            c1.t(view, "itemView");
            ViewUtilsKt.hide(view);
        } else {
            View view = itemView;
            c1.t(view, "itemView");
            ViewUtilsKt.show(view);
            adShown = true;
        }
    }

}
