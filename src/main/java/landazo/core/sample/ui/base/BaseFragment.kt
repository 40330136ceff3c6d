/*
 * Provides a generic base fragment that wires dependency injection, conversation options, a view
 * model and a themed view binding in lifecycle order. onAttach calls inject, which is expected to
 * set viewModelFactory. onCreate then reads the conversation options from the arguments and
 * creates the view model through that factory. It also starts forwarding the view model's events
 * to the activity-scoped navigation view model. onCreateView inflates the binding with an inflater
 * themed from those options, and onDestroyView drops it again.
 */
package landaZo.core.sample.ui.base

import android.content.Context
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.google.android.gms.internal.ads.pi1
import app.ads.inject.CoreComponent
import kotlinx.coroutines.launch
import app.navigation.EventsViewModel
import app.ads3.ChatSessionObserver
import landaZo.common.options.ConversationOptions
import theme.ThemeResolver
import app.util2.CommonUtils

abstract class BaseFragment<VM : BaseViewModel, B : ViewBinding> constructor(
    private val viewModelClass: Class<VM>
) : Fragment() {

    /**
     * Conversation options
     */
    lateinit var conversationOptions: ConversationOptions

    /**
     * Activity navigation view model
     */
    val navigationViewModel: EventsViewModel by activityViewModels()

    /**
     * View model factory
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Fragment view binding
     */
    var mBinding: B? = null
    /**
     * Throws a NullPointerException before onCreateView or after onDestroyView, because mBinding
     * is null at those times.
     */
    val binding: B
        get() = mBinding!!

    /**
     * Base fragment view model
     */
    private val baseViewModel: VM by lazy {
        // The lazy block reads viewModelFactory on first access in onCreate, after onAttach has
        // run inject. An earlier access throws because the lateinit factory is unset. The fragment
        // is the store owner here, so the instance is scoped to this fragment.
        ViewModelProvider(
            this,
            viewModelFactory
        )[viewModelClass]
    }

    /**
     * Fragment view model
     */
    lateinit var viewModel: VM

    /**
     * Fragment view binding
     */
    abstract fun getViewBinding(inflater: LayoutInflater): B

    /**
     * Depends on conversationOptions, so it works only after onCreate has set them.
     */
    private fun getViewBinding(): B = getViewBinding(getOWInflater())

    abstract fun inject(coreComponent: CoreComponent)

    /**
     * Reads the conversation options from the fragment arguments
     */
    private fun initConversationOptions(): ConversationOptions = getArgs<ConversationArguments>()!!.conversationOptions

    /**
     * Collects the events of the base view model and passes them to the navigation view model
     */
    suspend fun observeViewModel() {
        // This suspends until its scope is cancelled, and any event that is not an
        // OnNavigationEvent throws ClassCastException.
        baseViewModel.eventsFlow.collect { event ->
            navigationViewModel.onEvent(event as OnNavigationEvent)
        }
    }

    /**
     * Restores fragment arguments provided on startup
     */
    @Suppress("UNCHECKED_CAST")
    fun <ARGS : ConversationArguments> getArgs(): ARGS? {
        val arguments = requireArguments()
        // requireArguments throws if the fragment has no arguments. The cast to ARGS is unchecked,
        // so a wrong subtype fails later where the caller uses it.
        return with(CommonUtils) { arguments.getParcelableCompat(EXTRA_ARGS, ConversationArguments::class.java) } as ARGS?
    }

    /** Observes [liveData] with the fragment's view as lifecycle owner (the screens' observe(liveData, observer) form, called from onViewCreated). */
    @JvmName("observeWith")
    fun <Y> observe(liveData: LiveData<Y>, observer: (Y) -> Any?) {
        liveData.observe(viewLifecycleOwner) { observer(it) }
    }

    /**
     * Observes this [LiveData] with the fragment as lifecycle owner.
     */
    fun <Y> LiveData<Y>.observe(observer: (Y) -> Unit) {
        // The fragment is the owner, so the observer stays active until the fragment is destroyed,
        // even after its view is gone.
        observe(this@BaseFragment) { observer(it) }
    }

    // <editor-fold defaultstate="collapsed" desc="Base entry points">
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The value of logger is cast, and a different type throws here.
        val chatSessionObserver = ChatSessionObserver.logger.value as ChatSessionObserver
        chatSessionObserver.initDependencies(requireContext().applicationContext)
        val dependencyGraph = chatSessionObserver.dependencyGraph
        // The call throws if initDependencies left dependencyGraph null.
        inject(dependencyGraph!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before the view model is used and before inflation, since getOWInflater
        // reads the options.
        conversationOptions = initConversationOptions()

        viewModel = baseViewModel
        lifecycleScope.launch {
            // Collection restarts each time the lifecycle reaches CREATED and is cancelled when
            // the fragment is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                observeViewModel()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = getViewBinding()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference so the destroyed view hierarchy is not retained.
        mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    // </editor-fold>
    private fun getOWInflater(): LayoutInflater {
        val baseContext = pi1.c(requireActivity())
        val themeStyle = ThemeResolver.resolveStyle(baseContext, conversationOptions.theme)
        val context = ContextThemeWrapper(baseContext, themeStyle)
        // Passing true forces the resolved style over attributes already set on the fragment
        // context's theme.
        requireContext().theme.applyStyle(themeStyle, true)
        // Views inflated by the clone resolve attributes from the themed context.
        return layoutInflater.cloneInContext(context)
    }

    companion object {
        /**
         * Bundle params keys
         */
        const val EXTRA_ARGS = "extra_args"
    }
}
