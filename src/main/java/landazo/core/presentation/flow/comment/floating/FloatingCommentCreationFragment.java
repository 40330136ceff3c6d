package landaZo.core.presentation.flow.comment.floating;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cellit.cellitnews.wrgb.R;

import app.ads.inject.CoreComponent;
import app.ads.inject.SpotAdsComponent;
import app.commentcreation.AfterTextChanged;
import app.commentcreation.CommentCreationCallback;
import app.commentcreation.CommentCreationClickListener;
import app.commentcreation.CommentCreationViewModel;
import app.commentcreation.Lifecycle2;
import app.commentcreation.MentionsListCollector;
import app.commentcreation.OnPostClicked;
import app.ui.ViewUtilsKt;
import app.ui.binding.CommentCreationBinding;
import app.ui.binding.LayoutVariantBinding;
import events.PauseEvent;
import events.ResumeEvent;
import landaZo.core.sample.ui.base.BaseFragment;
import landaZo.core.view.CommentCreationErrorView;
import landaZo.core.view.FloatingInputEditText;

/**
 * The floating comment creation screen (Navigator shows it for a FloatingCommentCreationDirection):
 * a one-line input over the conversation, with the avatar, the "replying to" info row, the mentions
 * list and the post button. Its callers: Navigator, CommentCreationClickListener (kinds
 * 0-3), MentionsListCollector/MentionsScrollListener (y, the mentions list), TextChangeWatcher kind 5 (f).
 */
public final class FloatingCommentCreationFragment extends BaseFragment<CommentCreationViewModel, CommentCreationBinding> {
    public static final int Y = 0;
    /** The mentions list's adapter; none is set, so mentions only resize the list. */
    public ListAdapter y;

    public FloatingCommentCreationFragment() {
        super(CommentCreationViewModel.class);
    }

    @Override
    public final CommentCreationBinding getViewBinding(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.landazo_core_fragment_floating_comment_creation, null, false);
        return new CommentCreationBinding((ConstraintLayout) view,
                (FrameLayout) view.findViewById(R.id.landazo_core_floating_frame),
                LayoutVariantBinding.bindAvatar(view.findViewById(R.id.avatarLayout)),
                (LinearLayout) view.findViewById(R.id.landazo_core_floating_container),
                (CommentCreationErrorView) view.findViewById(R.id.errorView),
                (RecyclerView) view.findViewById(R.id.mentionsRecyclerView),
                (ProgressBar) view.findViewById(R.id.progressBar),
                (ConstraintLayout) view.findViewById(R.id.landazo_core_floating_content),
                view.findViewById(R.id.landazo_core_floating_divider),
                (ImageButton) view.findViewById(R.id.landazo_core_top_user_action_info_close),
                (AppCompatImageView) view.findViewById(R.id.landazo_core_top_user_action_icon),
                (AppCompatTextView) view.findViewById(R.id.landazo_core_top_user_action_info_text),
                (FloatingInputEditText) view.findViewById(R.id.commentInput),
                (AppCompatImageButton) view.findViewById(R.id.landazo_core_iv_btn_post),
                (Group) view.findViewById(R.id.landazo_core_top_user_action_info_group));
    }

    @Override
    public final void inject(CoreComponent coreComponent) {
        viewModelFactory = (ViewModelProvider.Factory) ((SpotAdsComponent) coreComponent).viewModelFactoryProvider.get();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CommentCreationBinding binding = getBinding();
        getViewModel().setConversationOptions(getConversationOptions());
        // the comment goes to the arguments' conversation (and, for a reply, under the arguments' comment)
        comment.creation.CommentCreationArguments arguments = (comment.creation.CommentCreationArguments) getArgs();
        getViewModel().setPostId(arguments.postId);
        getViewModel().parentCommentInfo.setValue(arguments.replyCommentInfo);
        binding.errorView.setOnClickListener(new CommentCreationClickListener(this, 0));
        binding.frame.setOnClickListener(new CommentCreationClickListener(this, 1));
        binding.moreButton.setOnClickListener(new CommentCreationClickListener(this, 2));
        binding.header.getRoot().setOnClickListener(new CommentCreationClickListener(this, 3));
        binding.sendButton.setOnClickListener(v -> getViewModel().getInputs().onAction(
                new OnPostClicked(requireActivity(), getConversationOptions().getTheme(), false)));
        ViewUtilsKt.launchCollectFlow(this, getViewModel().getMentions(), new MentionsListCollector(this, null));
        // The view model's outputs, shown by the kinds of CommentCreationCallback (app/commentcreation).
        CommentCreationViewModel viewModel = getViewModel();
        observe(viewModel.getContentLiveData(), new CommentCreationCallback(this, 0));   // a draft back in the field
        observe(viewModel.getBrandColorLiveData(), new CommentCreationCallback(this, 1)); // the post button's colour
        observe(viewModel.replyPreviewText, new CommentCreationCallback(this, 3));       // an error (string id) in the error view
        observe(viewModel.labelsVisible, new CommentCreationCallback(this, 4));          // posted: field cleared, comment shown, closed
        observe(viewModel.nicknameVisible, new CommentCreationCallback(this, 5));        // edited: closed
        observe(viewModel.commentTextLength, new CommentCreationCallback(this, 6));      // posting: progress instead of the button
        observe(viewModel.themeChanged, new CommentCreationCallback(this, 8));           // the reader's avatar
        // TextChangeWatcher kind 5 (a merged class): the view model takes the typed text.
        binding.inputField.addTextChangedListener(new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { f(FloatingCommentCreationFragment.this); }
            @Override public void afterTextChanged(android.text.Editable s) { }
        });
    }

    @Override
    public final void onStart() {
        super.onStart();
        getViewModel().getInputs().onAction(new Lifecycle2(ResumeEvent.INSTANCE));
    }

    @Override
    public final void onStop() {
        getViewModel().getInputs().onAction(new Lifecycle2(PauseEvent.INSTANCE));
        super.onStop();
    }

    /** After the error view is dismissed: the input takes the focus again. */
    public final void g() {
        getBinding().inputField.requestFocus();
    }

    /** The input's text changed (TextChangeWatcher kind 5): the view model takes the new text. */
    public static void f(FloatingCommentCreationFragment fragment) {
        FloatingInputEditText input = fragment.getBinding().inputField;
        fragment.getViewModel().getInputs().onAction(new AfterTextChanged(input.getText(), input.getSelectionEnd()));
    }
}
