package app.report.holders;

import android.graphics.Color;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AdditionalInfoBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * An appeal reason's row: a radio button and its title (its adapter makes and binds it). A tap hands the row's
 * reason to onReasonClick; a checked button takes the tint colour, an unchecked one grey.
 */
public final class RadioHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final CompoundButton radioButton;
    public final TextView titleView;
    public final Number tintColor;
    public final vo.l onReasonClick;
    public final Lazy<Integer> checkedColor = LazyKt.lazy(() -> Color.GRAY);

    public RadioHolder(AdditionalInfoBinding binding, Integer tintColor, vo.l onReasonClick) {
        super(binding.getRoot());
        this.radioButton = (CompoundButton) binding.editText;
        this.titleView = (TextView) binding.lengthCounter;
        this.tintColor = tintColor;
        this.onReasonClick = onReasonClick;
    }
}
