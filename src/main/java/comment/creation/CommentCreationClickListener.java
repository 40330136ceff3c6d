/*
 * One click listener serves several views of the comment creation screen, choosing behaviour by
 * actionId. Most branches fetch the fragment's view model inputs and send an action object, built
 * from the current text, activity, theme or thread flag where needed. Other branches call the
 * fragment directly, and the default branch opens a two-row photo-source dialog whose taps go to
 * ActionDialogListener.
 */
package comment.creation;

import ag.c1;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.ui.ViewUtilsKt;
import app.ui.binding.CommentListBinding;

import com.cellit.cellitnews.wrgb.R;

import landaZo.common.options.theme.LandaZoThemeParams;
import landaZo.core.presentation.flow.comment.CommentCreationFragment;

public final class CommentCreationClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch; ids 0 to 5 have their own handling and any other value shows the
     * photo-source dialog.
     */
    public final int actionId;
    public final CommentCreationFragment fragment;

    public CommentCreationClickListener(CommentCreationFragment fragment, int actionId) {
        super();
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch(this.actionId) {
            case 0: {
                int marker = CommentCreationFragment.INIT_MARKER;
                CommentCreationFragment fragment = this.fragment;
                c1.u(fragment, "this$0");
                CreateCommentViewModel viewModel = ((CreateCommentViewModel)(CommentCreationHost)fragment.getViewModel()).getInputs();
                // Reads the current text from the input field at click time, so the posted text is
                // whatever is typed when Post is tapped.
                String text = ((EditText)((CommentListBinding)fragment.getBinding()).itemB.editText).getText().toString();
                FragmentActivity activity = fragment.requireActivity();
                c1.t(activity, "requireActivity(...)");
                LandaZoThemeParams theme = fragment.getConversationOptions().getTheme();
                CommentCreationArguments arguments = fragment.arguments;
                // When the fragment's arguments are not set, this branch ends in a throw, so
                // posting needs the arguments assigned first.
                if (arguments == null) {
                    c1.o0("args");
                    throw null;
                }

                boolean isThread = arguments.isThread;
                // isThread is copied from the screen arguments, so a thread post and a regular
                // comment differ only through this flag.
                viewModel.onAction(new OnPostClicked(text, activity, theme, isThread));
                break;
            }
            case 1: {
                int marker = CommentCreationFragment.INIT_MARKER;
                CommentCreationFragment fragment = this.fragment;
                c1.u(fragment, "this$0");
                fragment.sendCommentText();
                break;
            }
            case 2: {
                int marker = CommentCreationFragment.INIT_MARKER;
                CommentCreationFragment fragment = this.fragment;
                c1.u(fragment, "this$0");
                // getView returns null when the fragment has no view, and then the keyboard step
                // is skipped but the GIF action is still sent.
                View fragmentView = fragment.getView();
                if (fragmentView != null) {
                    ViewUtilsKt.hideKeyboard(fragmentView);
                }

                ((CreateCommentViewModel)(CommentCreationHost)fragment.getViewModel()).getInputs().onAction(OpenGifClicked.INSTANCE);
                break;
            }
            case 3: {
                int marker = CommentCreationFragment.INIT_MARKER;
                CommentCreationFragment fragment = this.fragment;
                c1.u(fragment, "this$0");
                ((CreateCommentViewModel)(CommentCreationHost)fragment.getViewModel()).getInputs().onAction(OnGifOrImageRemoved.INSTANCE);
                // Runs after the removal action is sent, so the button state is recomputed once
                // the attachment is cleared.
                fragment.updatePostButtonState();
                break;
            }
            case 4: {
                int marker = CommentCreationFragment.INIT_MARKER;
                CommentCreationFragment fragment = this.fragment;
                c1.u(fragment, "this$0");
                CreateCommentViewModel viewModel = ((CreateCommentViewModel)(CommentCreationHost)fragment.getViewModel()).getInputs();
                FragmentActivity activity = fragment.requireActivity();
                c1.t(activity, "requireActivity(...)");
                LandaZoThemeParams theme = fragment.getConversationOptions().getTheme();
                // The login action carries the activity and theme so the flow it starts can use
                // the host screen and matching styling.
                viewModel.onAction(new OnLoginClicked(activity, theme));
                break;
            }
            case 5: {
                int marker = CommentCreationFragment.INIT_MARKER;
                CommentCreationFragment fragment = this.fragment;
                c1.u(fragment, "this$0");
                ((CreateCommentViewModel)(CommentCreationHost)fragment.getViewModel()).getInputs().onAction(OnArticleHeaderClicked.INSTANCE);
                break;
            }
            default: {
                int marker = CommentCreationFragment.INIT_MARKER;
                CommentCreationFragment fragment = this.fragment;
                c1.u(fragment, "this$0");
                // The row order sets the which values that ActionDialogListener case 0 tests: 0 is
                // take a photo, 1 is choose from library.
                CharSequence[] items = new CharSequence[2];
                String takePhoto = fragment.getString(R.string.landazo_core_take_a_photo);
                c1.t(takePhoto, "getString(...)");
                items[0] = takePhoto;
                String chooseFromLibrary = fragment.getString(R.string.landazo_core_choose_from_library);
                c1.t(chooseFromLibrary, "getString(...)");
                items[1] = chooseFromLibrary;
                Context context = fragment.requireContext();
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                // actionId 0 makes the dialog listener treat its target as this fragment.
                builder.setItems(items, new ActionDialogListener(fragment, 0));
                builder.show();
                break;
            }
        }

    }
}
