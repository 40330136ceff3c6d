/*
 * Shows a guideline text above a flow of CommentLabel chips built from BadgeParams, and tracks
 * which label IDs are selected. setLabels creates and binds one label per entry, records it by ID
 * through a weak reference and sets its click handler. onLabelClicked applies selectionLimit and
 * passes the clicked label's change to setLabelSelected, which updates the view, the ID set and
 * the count listener. setSelectedLabels lets callers preselect IDs once setLabels has registered
 * them.
 */
package landaZo.core.view;

import ag.c1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.cellit.cellitnews.wrgb.R;
import com.nex3z.flowlayout.FlowLayout;

import app.live.indicator.BadgeParams;
import app.live.indicator.LabelState;

import app.ui.binding.CommentLabelsContainerBinding;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import ko.p_2;


import landaZo.common.options.theme.LandaZoThemeParams;

import vo.l;

/**
 * Label container with selecting functionality.
 * Shows a list of labels with two states, selected and unselected.
 */
public final class CommentLabelsContainer extends FrameLayout {

    /**
     * Assigned once in the constructor, after both child views are found; getBinding reads it.
     */
    public final CommentLabelsContainerBinding binding;

    /**
     * An insertion-ordered map from label ID to its view. The view is held weakly, so a lookup may
     * yield null once the view is gone, and a duplicate ID replaces the earlier entry while the
     * earlier view stays in the layout.
     */
    public final LinkedHashMap<String, WeakReference<CommentLabel>> labelsById = new LinkedHashMap();

    /**
     * Keeps selection order; its size is the count that the listener receives.
     */
    public final LinkedHashSet<String> selectedLabelIds = new LinkedHashSet();

    /**
     * A value of 1 means single choice, where a new click replaces the old selection. For other
     * values, new selections stop once the count equals the limit. The value is set by setLabels.
     */
    public int selectionLimit = 1;

    public l selectedCountListener;

    public static final int DEFAULT_STATE = 0;

    public CommentLabelsContainer(Context context) {
        this(context, null, 6, 0);
    }

    private CommentLabelsContainerBinding getBinding() {
        CommentLabelsContainerBinding binding = this.binding;
        c1.r(binding);
        return binding;
    }

    private final void setLabelViewClickListener(CommentLabel labelView) {
        labelView.setOnClickListener(view -> onLabelClicked((CommentLabel) view)); // ClickTargetListener kind 22 (a merged class), below
    }

    /** A label was clicked (ClickTargetListener's kind 22). */
    private void onLabelClicked(CommentLabel clicked) {
        String labelId = clicked.getLabelId();
        // A click on a selected label always deselects it, whatever the limit.
        if (selectedLabelIds.contains(labelId)) {
            setLabelSelected(clicked, false);
        } else if (selectionLimit == 1) {
            // Single selection: every other selected label is deselected first.
            for (String selectedId : selectedLabelIds) {
                WeakReference<CommentLabel> ref = labelsById.get(selectedId);
                CommentLabel label = ref != null ? ref.get() : null;
                if (label != null) {
                    // The other labels are cleared through setSelected and clear(), not through
                    // setLabelSelected, so the count listener fires once, with the final count of
                    // 1.
                    label.setSelected(false);
                }
            }
            selectedLabelIds.clear();
            setLabelSelected(clicked, true);
        } else if (selectionLimit != selectedLabelIds.size()) {
            setLabelSelected(clicked, true);
        }
    }

    public final void setLabelSelected(CommentLabel labelView, boolean isSelected) {
        String labelId = labelView.getLabelId();
        labelView.setSelected(isSelected);
        Set ids;
        if (isSelected) {
            ids = this.selectedLabelIds;
            // Adding an ID that is already present, or removing an absent one, leaves the set
            // unchanged, but the listener below is still called.
            ids.add(labelId);
        } else {
            ids = this.selectedLabelIds;
            ids.remove(labelId);
        }

        l listener = this.selectedCountListener;
        if (listener != null) {
            // The listener receives the count after the change.
            listener.invoke(this.getSelectedLabelsCount());
        }
    }

    public final void setLabels(ArrayList<BadgeParams> badgeParams, String guidelineText, Integer tintColor, int selectionLimit, LandaZoThemeParams themeParams) {
        c1.u(guidelineText, "guidelinesText");
        c1.u(themeParams, "themeParams");
        // An empty list leaves everything untouched, including the limit, the guideline text and
        // the existing labels.
        if (!badgeParams.isEmpty()) {
            if (tintColor != null) {
                tintColor.intValue();
            }

            this.selectionLimit = selectionLimit;
            this.getBinding().tvGuidelineText.setText((CharSequence)guidelineText);
            // Removes earlier label views from the flow layout before the new ones are added.
            this.getBinding().flLabelsContainer.removeAllViews();
            Iterator iterator = badgeParams.iterator();

            while(iterator.hasNext()) {
                BadgeParams params = (BadgeParams)iterator.next();
                Context context = this.getContext();
                c1.t(context, "getContext(...)");
                CommentLabel labelView = new CommentLabel(context, (AttributeSet)null, 6, 0);
                // Bound as WRITING_IDLE rather than READING, so that setSelected on the label can
                // switch its colours.
                labelView.bind(params, LabelState.WRITING_IDLE);
                LinkedHashMap labels = this.labelsById;
                String labelId = labelView.getLabelId();
                labels.put(labelId, new WeakReference(labelView));
                this.getBinding().flLabelsContainer.addView((View)labelView);
                this.setLabelViewClickListener(labelView);
            }

        }
    }

    public final List<String> getSelectedLabelIds() {
        return p_2.P0(this.selectedLabelIds);
    }

    public final int getSelectedLabelsCount() {
        return this.selectedLabelIds.size();
    }

    /**
     * Selects each listed ID that is registered and whose view is still reachable; other IDs are
     * skipped, and null does nothing. This path neither checks selectionLimit nor clears earlier
     * selections, and the listener fires once per matched label.
     */
    public final void setSelectedLabels(List<String> selectedLabelIds) {
        if (selectedLabelIds != null) {
            Iterator iterator = selectedLabelIds.iterator();

            while(iterator.hasNext()) {
                String it = (String)iterator.next();
                Reference labelRef = (Reference)this.labelsById.get(it);
                CommentLabel label;
                if (labelRef != null) {
                    label = (CommentLabel)labelRef.get();
                } else {
                    label = null;
                }

                if (label != null) {
                    this.setLabelSelected(label, true);
                }
            }

        }
    }

    public final void setSelectedLabelsCountChangedListener(l listener) {
        c1.u(listener, "listener");
        this.selectedCountListener = listener;
    }

    public CommentLabelsContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    public CommentLabelsContainer(Context context, AttributeSet attrs, int i, int i2) {
        // Mask bit 2 drops the attribute set; the default style is always 0.
        this(context, (i & 2) != 0 ? null : attrs, 0);
    }

    public CommentLabelsContainer(Context context, AttributeSet attributeset, int i) {
        super(context, attributeset, i);
        c1.u(context, "context");
        View view = LayoutInflater.from(context).inflate(R.layout.landazo_core_layout_comment_labels_container, this, false);
        this.addView(view);
        // viewId tracks the ID being looked up, so the exception below names the missing child.
        int viewId = R.id.landazo_core_fl_labels_container;

        FlowLayout flLabelsContainer = (FlowLayout) ViewBindings.findChildViewById(view, R.id.landazo_core_fl_labels_container);
        if (flLabelsContainer != null) {
            viewId = R.id.landazo_core_tv_guideline_text;
            AppCompatTextView tvGuidelineText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.landazo_core_tv_guideline_text);
            if (tvGuidelineText != null) {
                // The inflated root is cast to ConstraintLayout to build the binding together with
                // the two found children.
                this.binding = new CommentLabelsContainerBinding(((ConstraintLayout) view), flLabelsContainer, tvGuidelineText);
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
