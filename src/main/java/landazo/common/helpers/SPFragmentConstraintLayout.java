/*
 * Custom ConstraintLayout that inflates a fragment-container layout into itself when built and
 * holds a FragmentManager and a Fragment supplied by callers. The shorter constructors funnel
 * through the mask-taking constructor into the three-argument one, which runs the superclass
 * constructor and then inflates. Both properties start null and must be set through their setters
 * before their getters are read, or the getters throw.
 */
package landaZo.common.helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cellit.cellitnews.wrgb.R;

import kotlin.UninitializedPropertyAccessException;

public final class SPFragmentConstraintLayout extends ConstraintLayout {
    public FragmentManager fragmentManager;
    public Fragment landaZoFragment;

    public SPFragmentConstraintLayout(Context context) {
        // Mask 6 has bit 2 set (6 & 2 = 2), so attrs stays null and defStyleAttr ends up 0.
        this(context, null, 6, 0);
    }

    public final FragmentManager getFragmentManager() {
        FragmentManager fragmentManager = this.fragmentManager;
        if (fragmentManager == null) {
            throw new UninitializedPropertyAccessException("lateinit property fragmentManager has not been initialized");
        }
        return fragmentManager;
    }

    public final Fragment getLandaZoFragment() {
        Fragment landaZoFragment = this.landaZoFragment;
        if (landaZoFragment == null) {
            throw new UninitializedPropertyAccessException("lateinit property landaZoFragment has not been initialized");
        }
        return landaZoFragment;
    }

    public final void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public final void setLandaZoFragment(Fragment landaZoFragment) {
        this.landaZoFragment = landaZoFragment;
    }

    public SPFragmentConstraintLayout(Context context, AttributeSet attrs) {
        // Mask 4 has bit 2 clear (4 & 2 = 0), so the given attrs pass through unchanged with
        // defStyleAttr 0.
        this(context, attrs, 4, 0);
    }

    // Default-arguments constructor: bit 2 of the mask means "no attributes given"
    public SPFragmentConstraintLayout(Context context, AttributeSet attrs, int mask, int marker) {
        this(context, (mask & 2) != 0 ? null : attrs, 0);
    }

    public SPFragmentConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation adds the container layout as children of this view, after the superclass has
        // applied the attributes.
        View.inflate(context, R.layout.landazo_common_layout_fragment_container, this);
    }
}
