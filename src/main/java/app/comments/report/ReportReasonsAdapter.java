/*
 * RecyclerView adapter that draws one row per ReportReason in reasons, with two row styles chosen
 * by the ordinal of viewState.viewType. Ordinal 0 uses the appeal-reason layout and a RadioHolder
 * with a radio button and a title. Ordinal 1 uses the report-reason layout and a
 * ReportReasonViewHolder, which adds a description. onCreateViewHolder and onBindViewHolder switch
 * on the same ordinal, so the holder cast during binding matches the holder that was created. Each
 * holder receives tintColor and onReasonClick, and clicking a row calls the holder's onReasonClick
 * with that row's reason.
 */
package app.comments.report;

import ag.c1;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.report.holders.RadioHolder;
import app.report.holders.ReportReasonViewHolder;
import app.report.reason.ReportReason;
import app.report.reason.ReportType;
import screen.ReportScreenState;
import app.ui.binding.AdditionalInfoBinding;
import app.ui.binding.ReplyLinesBinding;

import com.cellit.cellitnews.wrgb.R;

import java.util.List;

import ko.r_2;

import kotlin.NoWhenBranchMatchedException;

import vo.l;

public final class ReportReasonsAdapter extends RecyclerView.Adapter {
    /**
     * Passed as an Integer to each holder created in onCreateViewHolder.
     */
    public final int tintColor;
    public final ReportScreenState viewState;
    public final l onReasonClick;
    /**
     * Its size is the item count and onBindViewHolder indexes into it. It must therefore not
     * change between a count and a bind unless a notify call follows.
     */
    public List reasons;

    public ReportReasonsAdapter(ReportScreenState reportReasonsViewState, int i, l onReasonClick) {
        this.viewState = reportReasonsViewState;
        this.tintColor = i;
        this.onReasonClick = onReasonClick;
        this.reasons = r_2.x;
    }

    @Override
    public final int getItemCount() {
        return this.reasons.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        c1.u(viewHolder, "holder");
        ReportReason reportReason = (ReportReason) this.reasons.get(i);
        // Any ordinal other than 0 or 1 binds nothing and returns, while onCreateViewHolder throws
        // for such a value.
        int i2 = this.viewState.viewType.ordinal();
        if (i2 != 0) {
            if (i2 == 1) {
                ReportReasonViewHolder reportReasonViewHolder = (ReportReasonViewHolder) viewHolder;
                c1.u(reportReason, "reason");
                Context context = reportReasonViewHolder.itemView.getContext();
                ReportType reasonLabels = reportReason.reportType;
                String string = context.getString(reasonLabels.titleMapper());
                c1.r(string);
                // An empty title string hides the view with GONE so it takes no space. A non-empty
                // title is set and made visible, which also undoes an earlier GONE on a recycled
                // holder.
                boolean z = string.length() > 0;
                TextView textView = reportReasonViewHolder.titleView;
                if (z) {
                    textView.setText(string);
                    textView.setVisibility(View.VISIBLE);
                } else {
                    textView.setVisibility(View.GONE);
                }
                String string2 = context.getString(reasonLabels.descriptionMapper());
                c1.r(string2);
                // The description follows the same rule, so a reason with an empty description
                // shows as a title-only row.
                boolean z2 = string2.length() > 0;
                TextView textView2 = reportReasonViewHolder.descriptionView;
                if (z2) {
                    textView2.setText(string2);
                    textView2.setVisibility(View.VISIBLE);
                } else {
                    textView2.setVisibility(View.GONE);
                }
                boolean z3 = reportReason.isChecked;
                CompoundButton radioButton = reportReasonViewHolder.radioButton;
                // The checked state is set on every bind, because holders are reused and would
                // otherwise keep another row's state.
                radioButton.setChecked(z3);
                View view = reportReasonViewHolder.itemView;
                // A new listener is set on each bind, so the click reports the reason bound now
                // rather than one from an earlier use of the holder.
                view.setOnClickListener(v -> reportReasonViewHolder.onReasonClick.invoke(reportReason)); // ClickHandler kind 11 (merged class, not compiled)
                Number number = reportReasonViewHolder.tintColor;
                if (number != null) {
                    int intValue = number.intValue();
                    // ColorStateList uses the first state set that matches. The first set maps to
                    // the holder's tintColor, and the empty set matches anything, so it falls back
                    // to checkedColor.
                    ColorStateList colorStateList = new ColorStateList(new int[][]{new int[]{16842912}, new int[0]}, new int[]{intValue, ((Number) reportReasonViewHolder.checkedColor.getValue()).intValue()});
                    CompoundButtonCompat.setButtonTintList(radioButton, colorStateList);
                }
            }
            return;
        }
        // Ordinal 0 row: the same steps as above, but with only a title, the checked state, the
        // click listener and the tint.
        RadioHolder radioHolder = (RadioHolder) viewHolder;
        c1.u(reportReason, "reason");
        Context context2 = radioHolder.itemView.getContext();
        String string3 = context2.getString(reportReason.reportType.titleMapper());
        c1.r(string3);
        boolean z4 = string3.length() > 0;
        TextView textView3 = radioHolder.titleView;
        if (z4) {
            textView3.setText(string3);
            textView3.setVisibility(View.VISIBLE);
        } else {
            textView3.setVisibility(View.GONE);
        }
        boolean z5 = reportReason.isChecked;
        CompoundButton compoundButton = radioHolder.radioButton;
        compoundButton.setChecked(z5);
        radioHolder.itemView.setOnClickListener(v -> radioHolder.onReasonClick.invoke(reportReason)); // ClickHandler kind 10 (merged class, not compiled)
        Number number2 = radioHolder.tintColor;
        if (number2 != null) {
            int intValue2 = number2.intValue();
            ColorStateList colorStateList2 = new ColorStateList(new int[][]{new int[]{16842912}, new int[0]}, new int[]{intValue2, ((Number) radioHolder.checkedColor.getValue()).intValue()});
            CompoundButtonCompat.setButtonTintList(compoundButton, colorStateList2);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        c1.u(viewGroup, "parent");
        // The view type is read on every call, and the layout chosen here must match the cast made
        // in onBindViewHolder for the same ordinal.
        int i2 = this.viewState.viewType.ordinal();
        l onReasonClick = this.onReasonClick;
        int i3 = this.tintColor;
        if (i2 != 0) {
            if (i2 == 1) {
                LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
                // Inflated with attachToRoot set to false, because RecyclerView attaches the row
                // itself.
                View inflate = from.inflate(R.layout.landazo_core_item_report_reason, viewGroup, false);
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                // Id of the child view being looked up, reported if it is missing
                int i4 = R.id.landazo_core_item_report_reason_radio_button;
                RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(inflate, i4);
                if (radioButton != null) {
                    i4 = R.id.landazo_core_item_report_reason_radio_description;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i4);
                    if (textView != null) {
                        i4 = R.id.landazo_core_item_report_reason_radio_title;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i4);
                        if (textView2 != null) {
                            return new ReportReasonViewHolder(new ReplyLinesBinding(constraintLayout, constraintLayout, radioButton, textView, textView2, 3), Integer.valueOf(i3), onReasonClick);
                        }
                    }
                }
                // Reached when any lookup returned null. getResourceName turns the last id tried
                // into a readable name for the message.
                String str = "Missing required view with ID: ";
                throw new NullPointerException(str.concat(inflate.getResources().getResourceName(i4)));
            }
            // Ordinals other than 0 and 1 have no layout, so creation fails here.
            throw new NoWhenBranchMatchedException();
        }
        LayoutInflater from2 = LayoutInflater.from(viewGroup.getContext());
        View inflate2 = from2.inflate(R.layout.landazo_core_item_appeal_reason, viewGroup, false);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate2;
        // Both layouts use the same ids for the radio button and the title.
        int i5 = R.id.landazo_core_item_report_reason_radio_button;
        RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(inflate2, i5);
        if (radioButton2 != null) {
            i5 = R.id.landazo_core_item_report_reason_radio_title;
            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate2, i5);
            if (textView3 != null) {
                return new RadioHolder(new AdditionalInfoBinding(constraintLayout2, constraintLayout2, radioButton2, textView3, 1), Integer.valueOf(i3), onReasonClick);
            }
        }
        String str2 = "Missing required view with ID: ";
        throw new NullPointerException(str2.concat(inflate2.getResources().getResourceName(i5)));
    }
}
