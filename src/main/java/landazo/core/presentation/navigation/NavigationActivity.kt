/*
 * Hosts the navigation flow in a single fragment container and locks it to portrait. onCreate
 * first builds the dependency graph and takes the view model factory from it, then creates the
 * layout and colours the status bar from the conversation theme in the arguments. On first
 * creation it places a NavigationFragment built from those arguments. The view model is created
 * lazily through that factory, and onResume tells its customize view model that the views are
 * loaded each time the activity resumes.
 */
package landaZo.core.presentation.navigation

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider

import com.cellit.cellitnews.wrgb.R
import com.google.android.gms.internal.ads.pi1

import providers.ProvidersModule
import app.util2.CommonUtils.getParcelableCompat
import app.support.MiscHelpers
import app.navigation.CustomizeViewModel
import app.navigation.NavigationBackCallback
import app.ui.binding.FragmentHostBinding
import app.ui.setLightStatusBar
import app.ui.setStatusBarColor2

import landaZo.core.presentation.navigation.args.Arguments
import landaZo.core.presentation.navigation.args.NavigationArguments

internal class NavigationActivity : AppCompatActivity() {

    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Read once from the intent extras under EXTRA_ARGS; a missing extra makes requireNotNull
     * throw IllegalArgumentException on first access.
     */
    private val args: Arguments by lazy {
        requireNotNull(intent.extras?.getParcelableCompat(EXTRA_ARGS, Arguments::class.java))
    }
    /**
     * Built on first access with viewModelFactory, which must already be set, or reading the
     * lateinit factory throws.
     */
    val navigationViewModel: CustomizeViewModel by viewModels { viewModelFactory }
    private var binding: FragmentHostBinding? = null

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(pi1.c(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Runs before super.onCreate and before anything touches navigationViewModel. If
        // dependencyGraph is null, the factory stays unset and the first view model access fails.
        ProvidersModule.provideChatSessionObserver().initDependencies(applicationContext)
        ProvidersModule.provideChatSessionObserver().dependencyGraph?.let { component ->
            viewModelFactory = component.viewModelFactoryProvider.get()
        }

        super.onCreate(savedInstanceState)

        val rootView = layoutInflater.inflate(R.layout.landazo_core_activity_navigation, null, false)
            ?: throw NullPointerException("rootView")
        val fragmentContainer = rootView as FragmentContainerView
        binding = FragmentHostBinding(fragmentContainer, fragmentContainer, 1)
        setContentView(fragmentContainer)

        // Reading a property here is the first access to navigationViewModel, so the view model is
        // created at this point.
        navigationViewModel.commentsRepository
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Dark mode takes the theme's dark colour for the status bar. Otherwise the app's light
        // colour is used and the bar is also switched to light styling through setLightStatusBar.
        if (args.conversationOptions.theme.isDarkModeEnabled(this)) {
            setStatusBarColor2(
                args.conversationOptions.theme.darkColor
            )
        } else {
            setStatusBarColor2(
                ContextCompat.getColor(this, R.color.landazo_core_g1)
            )
            setLightStatusBar()
        }

        // The screen tracker is the view model; its view tracker's SDK observer holds the page id (as ViewTracker reads it).
        val screenTracker = navigationViewModel.customizeViewModel
        args.conversationOptions.theme.isDarkModeEnabled(this)
        val configValue = screenTracker.customizeViewUseCase.sdkManager.sanitizedPageId
        if (configValue != null) {
            MiscHelpers.restoreBase64Uri(configValue)
        }

        // On recreation the fragment manager restores the existing NavigationFragment, so adding
        // it again would leave two copies.
        if (savedInstanceState == null) {
            val fragment = MiscHelpers.createNavigationFragment(NavigationArguments.Flow(args))
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                replace(binding!!.fragmentContainer.id, fragment, NavigationFragment::class.java.name)
            }
        }
        // The callback is tied to the activity's lifecycle and is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, NavigationBackCallback(this, 0))
    }

    override fun onResume() {
        super.onResume()

        navigationViewModel.customizeViewModel.onViewsLoaded()
    }

    private companion object {
        const val EXTRA_ARGS = "extra_args"
    }
}
