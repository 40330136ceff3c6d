/*
 * Adds view-model wiring to BaseActivity for screens tied to one post. onCreate restores
 * conversation options from saved state or uses defaults, and when the intent has a "post_id" it
 * loads a banner ad and hands that id to the view model. It then subscribes to four view-model
 * LiveData streams and locks the screen to portrait. advertisementManager must be assigned before
 * onCreate whenever a post id is present, and the view model's commentsRepository must be set, or
 * onCreate throws. onResume refreshes the view-model session, and a back press starts a
 * back-navigation action in the view model before the default back handling.
 */
package landaZo.core.presentation.base;

import runtime.NullChecks;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.ads.pi1;
import com.google.android.gms.internal.measurement.p4_2;

import app.ui.ViewUtilsKt;



import app.comments2.SdkManagerHolder3;

import logging.LogHelper;

import landaZo.common.options.Article;
import landaZo.common.options.ConversationOptions;

import app.comments3.ToolbarColorHandler;
import app.comments3.BackNavigationAction;
import app.comments3.CommentsViewModel;
import app.comments3.LiveDataObserverAdapter;

import kotlin.jvm.functions.Function1;

import ads2.BannerAdManager;

import app.analytics.CallbackWrapper;

import app.util2.CommonUtils;

public abstract class BaseMvvmActivity<VM extends CommentsViewModel> extends BaseActivity {
    public static final int DEFAULT_STATE = 0;

    public ViewModelProvider.Factory viewModelFactory;

    public BannerAdManager advertisementManager;
    public abstract VM getViewModel();
    /**
     * The intent is read inside the lambda rather than directly in the constructor, where the
     * intent is not yet available.
     */
    public final kotlin.Lazy<String> postId;
    public BaseMvvmActivity(int layoutResId) {
        super(layoutResId);
        postId = p4_2.v(() -> getIntent().getStringExtra("post_id"));
    }

    /**
     * With dark mode on, intColor is ignored and the theme's dark color goes to both the status
     * bar and the toolbar. Otherwise intColor is used and the status bar is switched to light
     * style. The toolbar becomes the support action bar first when present.
     */
    public static final void applyToolbarColor(BaseMvvmActivity activity, int intColor) {
        Toolbar toolbarView = activity.toolbar;
        if (toolbarView != null) {
            activity.setSupportActionBar(toolbarView);
        }
        if (activity.themeParams.isDarkModeEnabled(activity)) {
            ViewUtilsKt.setStatusBarColor2(activity, activity.themeParams.getDarkColor());
            toolbarView = activity.toolbar;
            if (toolbarView != null) {
                ((View) toolbarView).setBackgroundColor(activity.themeParams.getDarkColor());
            }
        } else {
            ViewUtilsKt.setStatusBarColor2(activity, intColor);
            toolbarView = activity.toolbar;
            if (toolbarView != null) {
                ((View) toolbarView).setBackgroundColor(intColor);
            }

            ViewUtilsKt.setLightStatusBar(activity);
        }

    }

    @Override
    public final void attachBaseContext(Context newBase) {
        NullChecks.checkNotNullParameter(newBase, "newBase");
        super.attachBaseContext(pi1.c(newBase));
    }

    /** Observes a LiveData with this activity as owner (the screens' observe lines); a null value is skipped. */
    public final <T> void observe(LiveData<T> liveData, Function1<? super T, kotlin.Unit> observer) {
        observeLiveData(liveData, (Function1) observer);
    }

    public final <T> void observeLiveData(LiveData<T> liveData, final Function1 onItemActionListener) {
        NullChecks.checkNotNullParameter(liveData, "<this>");
        // The listener is wrapped twice and registered with this activity as lifecycle owner, so
        // LiveData stops delivering once the activity is destroyed.
        final CallbackWrapper consumableEventObserver = new CallbackWrapper(onItemActionListener, 5);
        liveData.observe(this, new LiveDataObserverAdapter((Function1) consumableEventObserver));
    }

    @Override
    public final void onBackPressed() {
        VM viewModel = this.getViewModel();
        // The action is launched with the view model as coroutine scope and is not awaited, so
        // super.onBackPressed runs right away and the action may finish after the activity starts
        // closing.
        kotlinx.coroutines.BuildersKt.launch(viewModel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new BackNavigationAction(viewModel).run(continuation));
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ConversationOptions conversationOptions = null;
        // Options come only from a saved state; a fresh launch always uses ConversationOptions
        // defaults.
        if (savedInstanceState != null) {
            conversationOptions = (ConversationOptions) CommonUtils.getParcelableCompat(savedInstanceState,
                    "conversation_options",
                    ConversationOptions.class);
        }

        if (conversationOptions == null) {
            conversationOptions = ConversationOptions.Companion.default_();
        }

        // A missing post id is only logged. The ad load and the view model's post id are skipped,
        // and the observers below are still registered.
        if ((String) postId.getValue() == null) {
            LogHelper.logError(" Please, putExtra POST_ID to the new Intent for correct work current screen", null);
        } else {
            String postIdValue = (String) postId.getValue();
            if (postIdValue != null) {
                BannerAdManager advertisementManager2 = advertisementManager;
                // Throws UninitializedPropertyAccessException if nothing assigned the manager
                // before onCreate.
                if (advertisementManager2 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("advertisementManager");
                    throw null;

                }
                Article article = conversationOptions.getArticle();
                String articleUrl = article != null ? article.getUrl() : null;
                // A missing article or article URL is passed as an empty string, so loadAd never
                // receives null.
                advertisementManager2.loadAd(postIdValue, articleUrl == null ? "" : articleUrl);
                getViewModel().setPostId(postIdValue);
            }
        }

        VM viewModel = getViewModel();

        // The navigation color, brand color override, error and loading streams share one handler
        // class, selected by index.
        observeLiveData(viewModel.getNavigationColorLiveData(), new ToolbarColorHandler(this, 0));
        observeLiveData(viewModel.getBrandColorOverrideLiveData(), new ToolbarColorHandler(this, 1));
        observeLiveData(viewModel.getErrorLiveData(), new ToolbarColorHandler(this, 2));
        observeLiveData(viewModel.isLoadingLiveData(), new ToolbarColorHandler(this, 3));

        // An unset commentsRepository throws; when it is set, the orientation is forced to
        // portrait without other conditions.
        SdkManagerHolder3 landscapeUseCase = getViewModel().commentsRepository;
        if (landscapeUseCase != null) {
            // 1 = portrait
            setRequestedOrientation(1);
        } else {
            NullChecks.throwUninitializedPropertyAccessException("enableLandscapeUseCase");
            throw null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, after BaseActivity has re-initialized its delegate.
        getViewModel().refreshSession();
    }
}
