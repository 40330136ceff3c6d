/*
 * Hosts a child fragment container and drives it through a Navigator that holds the child fragment
 * manager, the container id and the activity only while the view exists. onCreate reads
 * NavigationArguments, and onCreateView inflates the container. onViewCreated wires the Navigator,
 * picks the first screen on first creation, collects navigation state for the view's lifetime and
 * registers a back callback. onDestroyView undoes that wiring, so the Navigator holds no
 * view-bound references between views.
 */
package landaZo.core.presentation.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.cellit.cellitnews.wrgb.R

import kotlinx.coroutines.launch

import app.ui.binding.FragmentHostBinding
import app.util2.CommonUtils.getParcelableCompat
import app.navigation.EventsViewModel
import app.navigation.Navigator
import app.navigation.NavigationBackCallback
import app.navigation.NavigationStateCollector

import landaZo.core.presentation.flow.conversation.fragments.ConversationFragment
import landaZo.core.presentation.flow.lorrazo.LorraZoFragment
import landaZo.core.presentation.navigation.args.EntryScreen
import landaZo.core.presentation.navigation.args.NavigationArguments
import landaZo.core.presentation.navigation.args.toLorraZoArgs
import landaZo.core.sample.ui.base.FragmentFactory

class NavigationFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding!! in onViewCreated relies on
     * that order.
     */
    private var binding: FragmentHostBinding? = null

    // The screens (BaseFragment) send their navigation events to the activity's EventsViewModel: this is the same one.
    val viewModel: EventsViewModel by activityViewModels()

    private lateinit var args: NavigationArguments

    /**
     * Lives for the whole fragment, but its fragment manager and activity are set for each view in
     * onViewCreated and cleared in onDestroyView.
     */
    val navigator = Navigator()

    /**
     * Created in onViewCreated for each view and removed in onDestroyView.
     */
    private lateinit var onBackPressedCallback: NavigationBackCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment without these arguments fails in onCreate with IllegalArgumentException.
        args = requireArguments().getParcelableCompat(EXTRA_ARGS, NavigationArguments::class.java)
            ?: throw IllegalArgumentException("No arguments provided")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val rootView = inflater.inflate(R.layout.landazo_core_fragment_navigation, null, false)
            ?: throw NullPointerException("rootView")
        val fragmentContainer = rootView as FragmentContainerView
        val newBinding = FragmentHostBinding(fragmentContainer, fragmentContainer, 3)
        binding = newBinding
        return newBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Drops the child fragment manager and activity so the Navigator does not keep them after
        // the view is gone. Until the next onViewCreated, the Navigator finds them null.
        navigator.activity = null
        navigator.fragmentManager = null
        onBackPressedCallback.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The child fragment manager nests the screens inside this fragment's own container,
        // separate from the activity's fragments.
        val fragmentManager = childFragmentManager
        val fragmentContainer = binding!!.root
        val activity = requireActivity()
        navigator.let {
            it.fragmentManager = fragmentManager
            it.containerId = fragmentContainer.id
            it.activity = activity
        }

        // Runs only on first creation. After recreation the child fragment manager restores the
        // screens already shown, so none is added again.
        if (savedInstanceState == null) {
            when (val args = this.args) {
                is NavigationArguments.Flow -> {
                    // PRE_CONVERSATION converts the flow arguments with toLorraZoArgs,
                    // CONVERSATION passes them unchanged, and any other entry screen shows nothing
                    // here.
                    when (args.entryScreen) {
                        EntryScreen.PRE_CONVERSATION -> {
                            navigator.showFragment(
                                FragmentFactory.createFragment(
                                    LorraZoFragment::class.java,
                                    args.args.toLorraZoArgs()
                                )
                            )
                        }
                        EntryScreen.CONVERSATION -> {
                            navigator.showFragment(
                                FragmentFactory.createFragment(ConversationFragment::class.java, args.args)
                            )
                        }
                        else -> Unit
                    }
                }
                is NavigationArguments.Independent -> navigator.navigate(args.navigationDirection)
            }
        }

        // This collection is tied to the view's lifecycle, not the fragment's, so it ends at
        // onDestroyView.
        viewLifecycleOwner.lifecycleScope.launch {
            NavigationStateCollector(this@NavigationFragment).collect()
        }
        // A new callback is made for each view and registered with the view lifecycle owner, which
        // matches the remove call in onDestroyView.
        onBackPressedCallback = NavigationBackCallback(this@NavigationFragment, 1)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    private companion object {
        const val EXTRA_ARGS = "extra_args"
    }
}
