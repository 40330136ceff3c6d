package app.report.holders;

import android.graphics.Color;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ReplyLinesBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A report reason's row: a radio button, its title and description (its adapter makes and binds it). A tap
 * hands the row's reason to onReasonClick; a checked button takes the tint colour, an
 * unchecked one grey.
 */
public final class ReportReasonViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final CompoundButton radioButton;
    public final TextView descriptionView;
    public final TextView titleView;
    public final Number tintColor;
    public final vo.l onReasonClick;
    public final Lazy<Integer> checkedColor = LazyKt.lazy(() -> Color.GRAY);

    public ReportReasonViewHolder(ReplyLinesBinding binding, Integer tintColor, vo.l onReasonClick) {
        super(binding.getRoot());
        this.radioButton = (CompoundButton) binding.secondView;
        this.descriptionView = (TextView) binding.thirdView;
        this.titleView = (TextView) binding.fourthView;
        this.tintColor = tintColor;
        this.onReasonClick = onReasonClick;
    }
}
