/*
 * Base for the SDK's screens. onCreate takes theme parameters from the launching intent, or falls
 * back to defaults, applies the resolved theme and then inflates the layout given to the
 * constructor. Both setContentView overloads look up the back button and toolbar again and wire
 * the back button. A DefaultSdkComponent delegate is initialized on each resume and destroyed on
 * each stop.
 */
package landaZo.core.presentation.base;

import runtime.NullChecks;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.cellit.cellitnews.wrgb.R;

import landaZo.common.options.theme.LandaZoThemeParams;
import landaZo.core.domain.appenum.ToolbarType;

import component.DefaultSdkComponent;

import app.lifecycle.SdkComponent;

import app.util2.CommonUtils;

import theme.ThemeUtils;

import app.comments3.ActivityBackClickListener;

public abstract class BaseActivity extends AppCompatActivity implements SdkComponent {
    /**
     * Layout inflated in onCreate; NO_LAYOUT skips inflation so a subclass can set its content
     * itself.
     */
    public final int layoutResId;
    public ImageView backButton;
    public Toolbar toolbar;
    public LandaZoThemeParams themeParams;

    /**
     * Receives the initialize/destroy calls, paired as onResume/onStop.
     */
    public final SdkComponent lifecycleDelegate = new DefaultSdkComponent();

    public BaseActivity(int layoutResId) {
        this.layoutResId = layoutResId;
        themeParams = new LandaZoThemeParams();
    }

    @Override
    public final void initialize(Context context) {
        NullChecks.checkNotNullParameter(context, "context");
        lifecycleDelegate.initialize(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // Falls back to default parameters when the intent has no extras or no
        // "extra_theme_params" entry.
        themeParams = extras != null ?
                CommonUtils.getParcelableCompat(extras,
                        "extra_theme_params",
                        LandaZoThemeParams.class)
                : null;
        if (themeParams == null) themeParams = new LandaZoThemeParams();
        // The theme must be set before setContentView so the inflated views pick it up.
        setTheme(ThemeUtils.resolveTheme(this, themeParams));
        if (layoutResId != NO_LAYOUT) {
            setContentView(layoutResId);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        NullChecks.checkNotNullParameter(item, "item");
        // The toolbar's home arrow is handled exactly like a back press.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume with this activity as context, undoing the destroy from the
        // previous onStop.
        lifecycleDelegate.initialize(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        lifecycleDelegate.destroy();
    }

    @Override
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);

        // Either lookup yields null when the layout lacks that id; a null back button just gets no
        // listener.
        backButton = findViewById(R.id.ivBack);
        toolbar = findViewById(R.id.landazo_toolbar);

        if (backButton != null) {
            // The two overloads differ only in the int passed to ActivityBackClickListener.
            backButton.setOnClickListener(new ActivityBackClickListener(this, 1));
        }
    }

    @Override
    public void setContentView(View view) {
        NullChecks.checkNotNullParameter(view, "view");

        super.setContentView(view);

        backButton = findViewById(R.id.ivBack);
        toolbar = findViewById(R.id.landazo_toolbar);

        if (backButton != null) {
            backButton.setOnClickListener(new ActivityBackClickListener(this, 0));
        }
    }

    public abstract ToolbarType getToolbarType();

    @Override
    public final void destroy() {
        lifecycleDelegate.destroy();
    }

    public static final int NO_LAYOUT = 0;
}
