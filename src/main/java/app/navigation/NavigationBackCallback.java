/*
 * Handles the back press for a NavigationActivity or a NavigationFragment. The activity path
 * launches BackNavigationAction on the navigation view model and then lets the press continue; the
 * fragment path pops its child back stack while more than one entry remains and otherwise hands
 * the press to the activity.
 */
package app.navigation;

import app.comments3.BackNavigationAction;
import app.comments3.CommentsViewModel;

import landaZo.core.presentation.navigation.NavigationActivity;
import landaZo.core.presentation.navigation.NavigationFragment;

public final class NavigationBackCallback extends androidx.activity.OnBackPressedCallback {
    // 0: target is a NavigationActivity, otherwise a NavigationFragment
    public final int kind;
    public final Object target;

    public NavigationBackCallback(Object obj, int kind) {
        super(true);
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void handleOnBackPressed() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                NavigationActivity navigationActivity = (NavigationActivity) obj;
                CustomizeViewModel customizeViewModel = navigationActivity.getNavigationViewModel();
                CustomizeViewModel viewModel = customizeViewModel.viewModel;
                viewModel.getClass();
                // launch does not wait, so the action may still be running when the press
                // continues below.
                kotlinx.coroutines.BuildersKt.launch(viewModel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new BackNavigationAction(viewModel).run(continuation));
                // Disabling first keeps the repeated onBackPressed from reaching this callback
                // again and looping.
                setEnabled(false);
                navigationActivity.onBackPressed();
                return;
            default:
                NavigationFragment navigationFragment = (NavigationFragment) obj;
                // With a single child entry left, the screen as a whole is left instead of
                // emptying its container.
                if (navigationFragment.getChildFragmentManager().getBackStackEntryCount() > 1) {
                    navigationFragment.getChildFragmentManager().popBackStack();
                    return;
                }
                setEnabled(false);
                navigationFragment.requireActivity().onBackPressed();
                return;
        }
    }
}
