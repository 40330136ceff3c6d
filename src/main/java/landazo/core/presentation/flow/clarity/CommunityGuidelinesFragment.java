/*
 * Shows the community guidelines page in a WebView. onCreate reads conversation options and the
 * "extra_guidelines_url" argument, and appends a theme query parameter matching the options'
 * dark-mode setting. onCreateView inflates the layout with an inflater themed from those options.
 * onViewCreated sets up the WebView, makes the close icon pop the back stack and loads the URL.
 * Without fragment arguments, onCreateView throws because conversationOptions is never set.
 */
package landaZo.core.presentation.flow.clarity;

import runtime.NullChecks;

import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.cellit.cellitnews.wrgb.R;
import com.google.android.gms.internal.ads.pi1;

import app.ui.ViewUtilsKt;

import theme.ThemeUtils;

import kotlin.Pair;

import app.ui.binding.AdditionalInfoBinding;

import landaZo.common.options.ConversationOptions;
import landaZo.common.options.theme.LandaZoThemeParams;

import app.util2.CommonUtils;


public final class CommunityGuidelinesFragment extends Fragment {
    /**
     * Used as the WebView background color; as an ARGB int, 0 is fully transparent.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set in onCreateView and cleared in onDestroyView, so the views are not held once the
     * fragment view is gone.
     */
    public AdditionalInfoBinding binding;
    public ConversationOptions conversationOptions;
    public String url;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        // Without arguments, conversationOptions and url both stay unset.
        if (arguments != null) {
            ConversationOptions options = (ConversationOptions) CommonUtils.getParcelableCompat(arguments, "conversation_options", ConversationOptions.class);
            if (options == null) {
                options = ConversationOptions.Companion.default_();
            }

            this.conversationOptions = options;
            // A missing URL argument defaults to an empty string rather than null.
            String guidelinesUrl = arguments.getString("extra_guidelines_url", "");
            NullChecks.checkNotNullExpressionValue(guidelinesUrl, "getString(...)");
            ConversationOptions currentOptions = this.conversationOptions;
            if (currentOptions == null) {
                NullChecks.throwUninitializedPropertyAccessException("conversationOptions");
                throw null;
            }

            LandaZoThemeParams themeParams = currentOptions.getTheme();
            Context context = this.requireContext();
            NullChecks.checkNotNullExpressionValue(context, "requireContext(...)");
            // Example: with dark mode enabled the pair ("theme", "dark") is added to the
            // guidelines URL, otherwise ("theme", "light").
            String themeName = themeParams.isDarkModeEnabled(context) ? "dark" : "light";
            this.url = ViewUtilsKt.addQueryParams(guidelinesUrl, java.util.Collections.singletonList(new Pair<>("theme", themeName)));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter(inflater, "inflater");
        FragmentActivity activity = requireActivity();
        NullChecks.checkNotNullExpressionValue(activity, "requireActivity(...)");
        Context themedContext = pi1.c(activity);
        ConversationOptions options = this.conversationOptions;
        if (options == null) {
            NullChecks.throwUninitializedPropertyAccessException("conversationOptions");
            throw null;
        }
        int themeId = ThemeUtils.resolveTheme(themedContext, options.getTheme());

        // The cloned inflater applies the theme resolved from the conversation options, not the
        // host activity's theme.
        LayoutInflater themedInflater = inflater.cloneInContext(new ContextThemeWrapper(themedContext, themeId));
        View rootView = themedInflater.inflate(R.layout.landazo_core_fragment_community_guidelines, (ViewGroup) null, false);
        int missingViewId = R.id.landazo_core_close;
        // missingViewId starts at the close-button id and moves to the web-view id only when the
        // close button was found, so the exception names the first missing view.
        AppCompatImageView closeButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, missingViewId);
        int webViewId = R.id.landazo_core_web_view;
        if (closeButton != null) {
            WebView webView = (WebView) ViewBindings.findChildViewById(rootView, webViewId);
            if (webView != null) {
                // The root must be a LinearLayout. It is passed both as root and as container, and
                // the container is what this method returns.
                this.binding = new AdditionalInfoBinding((LinearLayout) rootView, closeButton, (LinearLayout) rootView, webView);
                LinearLayout rootLayout = this.binding.getLinearContainer();
                NullChecks.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                return rootLayout;
            }

            missingViewId = webViewId;
        }

        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(missingViewId));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed view tree is not kept alive.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // binding.editText holds the close icon and binding.lengthCounter the WebView, matching
        // the AdditionalInfoBinding built in onCreateView. The close click pops the parent
        // fragment manager's back stack.
        AdditionalInfoBinding currentBinding = this.binding;
        NullChecks.checkNotNull(currentBinding);
        ((AppCompatImageView) currentBinding.editText).setOnClickListener(v -> getParentFragmentManager().popBackStack()); // ClickTargetListener kind 19 (merged class, not compiled)
        currentBinding = this.binding;
        NullChecks.checkNotNull(currentBinding);
        ((WebView) currentBinding.lengthCounter).getSettings().setJavaScriptEnabled(true);
        currentBinding = this.binding;
        NullChecks.checkNotNull(currentBinding);
        ((WebView) currentBinding.lengthCounter).setBackgroundColor(DEFAULT_VALUE);
        // A plain WebViewClient makes the WebView handle page navigations itself instead of
        // handing them to another app. JavaScript is enabled and the background made transparent
        // just before this.
        currentBinding = this.binding;
        NullChecks.checkNotNull(currentBinding);
        ((WebView) currentBinding.lengthCounter).setWebViewClient(new WebViewClient());
        currentBinding = this.binding;
        NullChecks.checkNotNull(currentBinding);
        WebView webView = (WebView) currentBinding.lengthCounter;
        String pageUrl = this.url;
        // url is unset only when there were no fragment arguments, which in turn makes this throw.
        if (pageUrl != null) {
            webView.loadUrl(pageUrl);
        } else {
            NullChecks.throwUninitializedPropertyAccessException("url");
            throw null;
        }
    }
}
