/*
 * Runs the screen where a user writes a new comment, a reply or an edit, with optional mentions,
 * labels, nickname and one attached photo, gallery image or GIF. onCreate stores the navigation
 * arguments, getViewBinding inflates the layout and checks every required view, and onViewCreated
 * pushes the arguments into the view model, starts its initial load, and wires click listeners,
 * text callbacks and LiveData observers. User input goes to the view model as action objects
 * through getInputs().onAction, and the view model's state comes back through getOutputs()
 * LiveData, which the observer objects apply to the views. The camera flow runs across three
 * callbacks: onRequestPermissionsResult calls openCamera, openCamera writes to a file held by
 * cameraFileManager, and onActivityResult reads that file back. Any change that affects posting
 * goes through updatePostButtonState, which recomputes whether the post button is enabled.
 */
package landaZo.core.presentation.flow.comment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import comment.creation.CommentCreationArguments;
import comment.creation.CommentCreationCallback;
import comment.creation.CommentCreationClickListener;
import comment.creation.MentionsListCollector;
import comment.creation.CommentCreationHost;
import comment.creation.CommentCreationObserver;
import comment.creation.CommentTextChangeCallback;
import comment.creation.CreateCommentViewModel;
import comment.creation.OnCustomizeView;
import comment.creation.InitialLoadCoroutine;
import comment.creation.OnLifecycleEvent;
import androidx.lifecycle.Lifecycle;
import comment.creation.OnBackPressed;
import comment.creation.OnImageSelected;
import comment.creation.ShowCameraNonNativeAlert;

import com.bumptech.glide.Glide;
import com.cellit.cellitnews.wrgb.R;

import app.ui.ViewUtilsKt;

import app.mention.DividerDecoration;
import app.mention.MentionAdapter;

import app.ui.binding.AdditionalInfoBinding;
import app.ui.binding.CommentHeaderBinding;
import app.ui.binding.CommentListBinding;
import app.ui.binding.LoaderCardBinding;
import app.ui.binding.LayoutVariantBinding;
import app.ui.binding.TextRowBinding;

import app.ads.inject.CoreComponent;
import app.ads.inject.SpotAdsComponent;

import app.search.ui.TextChangeWatcher;

import app.ui.theme.LightStyle;

import app.comments3.CommentsViewModel;
import app.comments3.LiveDataObserverAdapter;

import ui.sidedrawer.BackPressedHandler;

import app.login.LoginPromptSource;


import kotlin.text.StringsKt;

import kotlin.Lazy;

import logging.LogHelper;

import camera.CameraFileManager;

import tasks.FocusTask;

import landazo.core.preferences.SharedPreferencesManager;


import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

import landaZo.common.options.theme.LandaZoThemeParams;
import landaZo.core.data.remote.model.CreateCommentInfo;
import landaZo.core.data.remote.model.EditCommentInfo;
import landaZo.core.domain.appenum.ContentType;
import landaZo.core.domain.appenum.UserActionEventType;
import landaZo.core.domain.model.CommentLabelsConfig;
import landaZo.core.domain.model.Content;
import landaZo.core.presentation.flow.comment.mentions.SpannableEditText;
import landaZo.core.sample.ui.base.BaseFragment;
import landaZo.core.view.CommentLabelsContainer;

/**
 * The base class is given the view model class and the binding type. getViewModel() and
 * getBinding() return untyped values, so almost every access below casts them to
 * CreateCommentViewModel and CommentListBinding.
 */
public final class CommentCreationFragment extends BaseFragment<CreateCommentViewModel, CommentListBinding> {
    public static final int INIT_MARKER = 0;

    /**
     * Created in onViewCreated and attached to the mentions RecyclerView there. It is null until
     * the view has been created.
     */
    public MentionAdapter mentionsAdapter;

    /**
     * Set in onCreate from getArgs(). onViewCreated reads it without a null check, so it relies on
     * onCreate having run first and having thrown if no arguments were supplied.
     */
    public CommentCreationArguments arguments;

    /**
     * Shared by the two halves of the camera flow: openCamera creates the output image file
     * through it, and onActivityResult later reads filePath from this same instance to decode the
     * photo.
     */
    public final CameraFileManager cameraFileManager = new CameraFileManager(0);

    /**
     * The view model class passed here is what the base class uses to obtain the instance returned
     * by getViewModel().
     */
    public CommentCreationFragment() {
        super(CreateCommentViewModel.class);
    }

    /**
     * Static helper that gives callers outside the fragment the view model typed as
     * CommentCreationHost. It throws ClassCastException if the view model does not implement that
     * interface.
     */
    public static final CommentCreationHost castViewModel(CommentCreationFragment fragment) {
        return (CommentCreationHost) fragment.getViewModel();
    }

    /**
     * Does not start the camera when the output file cannot be created.
     */
    public final void openCamera() {
        // requireContext throws IllegalStateException if the fragment is not attached, so this
        // must only run while attached, for example from a click or a permission callback.
        Context context = requireContext();
        CameraFileManager cameraFileManager = this.cameraFileManager;
        // The action string is the platform's image capture action. Request code 1 below is the
        // value onActivityResult uses to recognise the camera's reply.
        Intent takePictureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
        File photoFile = null;
        try {
            photoFile = cameraFileManager.createImageFile(context);
        } catch (IOException ex) {
            // the camera is not started without an output file
            String message = ex.getMessage();
            LogHelper.logError(message == null ? "" : message, ex);
            return;
        }
        // If createImageFile returns null without throwing, the intent still goes out, just
        // without the output extra, so the camera gets no target file.
        if (photoFile != null) {
            // The authority is the package name plus a fixed suffix, and FileProvider only
            // resolves it if a provider with exactly that authority is declared for the app. A
            // content URI is used so the camera app can write to a file private to this app.
            Uri photoURI = FileProvider.getUriForFile(context, context.getPackageName() + ".im.spot.provider", photoFile);
            // The key matches MediaStore.EXTRA_OUTPUT and asks the camera to write the full-size
            // image to photoURI. onActivityResult then decodes it from cameraFileManager.filePath.
            takePictureIntent.putExtra("output", photoURI);
        }
        try {
            // Failures to launch, for example when no activity handles the capture intent, are
            // caught and logged, so the user just sees nothing happen.
            startActivityForResult(takePictureIntent, 1);
        } catch (Exception e) {
            String message = e.getMessage();
            LogHelper.logError(message == null ? "" : message, e);
        }
    }

    /**
     * Inflates the layout by hand and builds a CommentListBinding. Each required view is looked up
     * in turn, and the method throws NullPointerException naming the first one that is missing.
     * Nested views are bound through their own binding classes before the parent binding is built.
     */
    @Override
    public final CommentListBinding getViewBinding(LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached. The base fragment is expected
        // to use the returned root as the fragment view.
        View rootView = inflater.inflate(R.layout.landazo_core_fragment_comment_creation, null, false);
        // missingId always holds the id being looked up in rootView. When a lookup fails, control
        // leaves the nested blocks through the labelled breaks and the final throw reports this
        // id. For example, if btn_gif is absent, missingId is R.id.btn_gif when the method throws.
        int missingId = R.id.articlePreview;
        View articlePreviewView = ViewBindings.findChildViewById(rootView, R.id.articlePreview);
        // Breaking out of lookup skips the articlePreview error path and goes straight to the
        // root-level throw at the end of the method.
        lookup: {
            if (articlePreviewView != null) {
                ConstraintLayout articlePreviewLayout = (ConstraintLayout) articlePreviewView;
                // articleMissingId follows lookups inside articlePreview, so the error message
                // resolves the name from that child's resources rather than from the root.
                int articleMissingId = R.id.ivArticle;
                ImageView ivArticle = (ImageView) ViewBindings.findChildViewById(articlePreviewView, R.id.ivArticle);
                if (ivArticle != null) {
                    articleMissingId = R.id.tvArticle;
                    TextView tvArticle = (TextView) ViewBindings.findChildViewById(articlePreviewView, R.id.tvArticle);
                    if (tvArticle != null) {
                        articleMissingId = R.id.tvSpotName;
                        TextView tvSpotName = (TextView) ViewBindings.findChildViewById(articlePreviewView, R.id.tvSpotName);
                        if (tvSpotName != null) {
                            // The header binding is built as soon as its three children are found.
                            // A later failure at root level still makes it unreachable, because
                            // the method throws.
                            CommentHeaderBinding articlePreview = new CommentHeaderBinding(articlePreviewLayout, ivArticle,
                                    tvArticle, tvSpotName, 1);
                            // From here on, each root-level lookup first sets missingId and then
                            // tests for null. The if chain can only reach the return when every
                            // required view is present.
                            missingId = R.id.btn_camera;
                            ImageView btnCamera = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_camera);
                            if (btnCamera != null) {
                                missingId = R.id.btnClose;
                                ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btnClose);
                                if (btnClose != null) {
                                    missingId = R.id.btn_gif;
                                    ImageView btnGif = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_gif);
                                    if (btnGif != null) {
                                        missingId = R.id.commentInput;
                                        View commentInputView = ViewBindings.findChildViewById(rootView, R.id.commentInput);
                                        if (commentInputView != null) {
                                            // childMissingId is shared by the two included input
                                            // blocks, commentInput and nicknameInput. Both have a
                                            // child with id avatar, so the starting value also
                                            // covers a missing avatar in nicknameInput later.
                                            int childMissingId = R.id.avatar;
                                            View commentAvatarView = ViewBindings.findChildViewById(commentInputView, R.id.avatar);
                                            if (commentAvatarView != null) {
                                                // The avatar subview gets its own binding through a
                                                // static bind helper, which performs that subview's
                                                // own lookups.
                                                LayoutVariantBinding commentAvatar = LayoutVariantBinding.bindAvatar(commentAvatarView);
                                                SpannableEditText commentText = (SpannableEditText) ViewBindings.findChildViewById(commentInputView,
                                                        R.id.commentText);
                                                if (commentText != null) {
                                                    // Same pattern as the article header: the composite
                                                    // binding for the comment input row is assembled
                                                    // only once both children have been found.
                                                    LayoutVariantBinding commentInput = new LayoutVariantBinding((ConstraintLayout) commentInputView,
                                                            commentAvatar, commentText, 10);
                                                    // The lookupRest block handles every lookup after
                                                    // commentInput. When one of them fails at root
                                                    // level, control falls out of lookupRest, reaches
                                                    // the break at the end of the commentText branch and
                                                    // throws with missingId.
                                                    missingId = R.id.commentSection;
                                                    lookupRest: {
                                                        // commentSection is only checked for presence and
                                                        // not kept. A layout without it still fails here
                                                        // even though no field of the binding refers to it.
                                                        if ((ConstraintLayout) ViewBindings.findChildViewById(rootView,
                                                                R.id.commentSection) != null) {
                                                            missingId = R.id.headerLightStyle;
                                                            View headerLightStyleView = ViewBindings.findChildViewById(rootView,
                                                                    R.id.headerLightStyle);
                                                            if (headerLightStyleView != null) {
                                                                ConstraintLayout headerLightStyleLayout = (ConstraintLayout) headerLightStyleView;
                                                                TextView creationTitle = (TextView) ViewBindings.findChildViewById(headerLightStyleView,
                                                                        R.id.landazo_core_comment_creation_title);
                                                                // The title inside headerLightStyle is checked in
                                                                // place and throws at once, rather than through one
                                                                // of the shared missing-id variables.
                                                                if (creationTitle == null) {
                                                                    String resourceName = headerLightStyleView.getResources()
                                                                            .getResourceName(R.id.landazo_core_comment_creation_title);
                                                                    throw new NullPointerException("Missing required view with ID: "
                                                                            .concat(resourceName));
                                                                }
                                                                TextRowBinding headerLightStyle = new TextRowBinding(headerLightStyleLayout, creationTitle, 0);
                                                                missingId = R.id.headerSection;
                                                                // Like commentSection, headerSection only has to
                                                                // exist and is not stored in the binding.
                                                                if ((LinearLayout) ViewBindings.findChildViewById(rootView,
                                                                        R.id.headerSection) != null) {
                                                                    missingId = R.id.mentionsRecyclerView;
                                                                    RecyclerView mentionsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView,
                                                                            R.id.mentionsRecyclerView);
                                                                    if (mentionsRecyclerView != null) {
                                                                        missingId = R.id.nicknameInput;
                                                                        View nicknameInputView = ViewBindings.findChildViewById(rootView,
                                                                                R.id.nicknameInput);
                                                                        if (nicknameInputView != null) {
                                                                            // If the avatar here is missing, childMissingId
                                                                            // still holds R.id.avatar from the commentInput
                                                                            // lookup, so the throw below names the right id.
                                                                            View nicknameAvatarView = ViewBindings.findChildViewById(nicknameInputView,
                                                                                    R.id.avatar);
                                                                            if (nicknameAvatarView != null) {
                                                                                LayoutVariantBinding nicknameAvatar = LayoutVariantBinding.bindAvatar(nicknameAvatarView);
                                                                                // btnLogin and etNickname reuse childMissingId. Any
                                                                                // of the three nicknameInput children failing skips
                                                                                // to the throw that resolves the name against
                                                                                // nicknameInputView.
                                                                                childMissingId = R.id.btnLogin;
                                                                                AppCompatButton btnLogin = (AppCompatButton) ViewBindings.findChildViewById(nicknameInputView,
                                                                                        R.id.btnLogin);
                                                                                if (btnLogin != null) {
                                                                                    childMissingId = R.id.etNickname;
                                                                                    EditText etNickname = (EditText) ViewBindings.findChildViewById(nicknameInputView,
                                                                                            R.id.etNickname);
                                                                                    if (etNickname != null) {
                                                                                        AdditionalInfoBinding nicknameInput = new AdditionalInfoBinding((ConstraintLayout) nicknameInputView, nicknameAvatar,
                                                                                                etNickname, btnLogin, 9);
                                                                                        // Only after nicknameInput is complete does
                                                                                        // missingId go back to tracking root-level views. A
                                                                                        // failure from here down exits through the break
                                                                                        // lookupRest below.
                                                                                        missingId = R.id.replyPreview;
                                                                                        TextView replyPreview = (TextView) ViewBindings.findChildViewById(rootView,
                                                                                                R.id.replyPreview);
                                                                                        if (replyPreview != null) {
                                                                                            missingId = R.id.landazo_core_bottom_separator;
                                                                                            View bottomSeparator = ViewBindings.findChildViewById(rootView,
                                                                                                    R.id.landazo_core_bottom_separator);
                                                                                            if (bottomSeparator != null) {
                                                                                                missingId = R.id.landazo_core_bottom_views_ll;
                                                                                                ConstraintLayout bottomViewsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView,
                                                                                                        R.id.landazo_core_bottom_views_ll);
                                                                                                if (bottomViewsLayout != null) {
                                                                                                missingId = R.id.landazo_core_btn_post;
                                                                                                AppCompatButton btnPost = (AppCompatButton) ViewBindings.findChildViewById(rootView,
                                                                                                        R.id.landazo_core_btn_post);
                                                                                                if (btnPost != null) {
                                                                                                missingId = R.id.landazo_core_comment_labels;
                                                                                                CommentLabelsContainer commentLabels = (CommentLabelsContainer) ViewBindings.findChildViewById(rootView,
                                                                                                        R.id.landazo_core_comment_labels);
                                                                                                if (commentLabels != null) {
                                                                                                missingId = R.id.landazo_core_counter;
                                                                                                TextView counter = (TextView) ViewBindings.findChildViewById(rootView,
                                                                                                        R.id.landazo_core_counter);
                                                                                                if (counter != null) {
                                                                                                missingId = R.id.landazo_core_fl_progress;
                                                                                                FrameLayout progressLayout = (FrameLayout) ViewBindings.findChildViewById(rootView,
                                                                                                        R.id.landazo_core_fl_progress);
                                                                                                if (progressLayout != null) {
                                                                                                missingId = R.id.landazo_core_image_progress_bar;
                                                                                                ProgressBar imageProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView,
                                                                                                        R.id.landazo_core_image_progress_bar);
                                                                                                if (imageProgressBar != null) {
                                                                                                missingId = R.id.landazo_core_iv_content_image;
                                                                                                View contentImageView = ViewBindings.findChildViewById(rootView,
                                                                                                        R.id.landazo_core_iv_content_image);
                                                                                                if (contentImageView != null) {
                                                                                                // The content-image subview is bound through
                                                                                                // LoaderCardBinding.bind, which does its own checks
                                                                                                // on the subview's children.
                                                                                                LoaderCardBinding contentImage = LoaderCardBinding.bind(contentImageView);
                                                                                                missingId = R.id.landazo_core_iv_remove_media_content;
                                                                                                ImageView removeMediaContent = (ImageView) ViewBindings.findChildViewById(rootView,
                                                                                                        R.id.landazo_core_iv_remove_media_content);
                                                                                                if (removeMediaContent != null) {
                                                                                                missingId = R.id.subheader;
                                                                                                View subheaderView = ViewBindings.findChildViewById(rootView,
                                                                                                        R.id.subheader);
                                                                                                if (subheaderView != null) {
                                                                                                ConstraintLayout subheaderLayout = (ConstraintLayout) subheaderView;
                                                                                                TextView tvLabel = (TextView) ViewBindings.findChildViewById(subheaderView,
                                                                                                        R.id.tvLabel);
                                                                                                // Like the light-style header title, tvLabel inside
                                                                                                // subheader throws immediately with the resource
                                                                                                // name of R.id.tvLabel.
                                                                                                if (tvLabel == null) {
                                                                                                String resourceName = subheaderView.getResources()
                                                                                                        .getResourceName(R.id.tvLabel);
                                                                                                throw new NullPointerException("Missing required view with ID: "
                                                                                                        .concat(resourceName));
                                                                                                }
                                                                                                TextRowBinding subheader = new TextRowBinding(subheaderLayout, tvLabel, 1);
                                                                                                missingId = R.id.wrapper;
                                                                                                // wrapper is the last required root view and is also
                                                                                                // only checked for presence. If it is missing,
                                                                                                // missingId is R.id.wrapper when the final throw
                                                                                                // runs.
                                                                                                if ((CardView) ViewBindings.findChildViewById(rootView,
                                                                                                        R.id.wrapper) != null) {
                                                                                                // Only this return produces a result. Every other
                                                                                                // path through the method ends in a
                                                                                                // NullPointerException whose message names the
                                                                                                // missing view.
                                                                                                return new CommentListBinding((ConstraintLayout) rootView, articlePreview,
                                                                                                        btnCamera, btnClose, btnGif, commentInput, headerLightStyle, mentionsRecyclerView, nicknameInput,
                                                                                                        replyPreview, bottomSeparator, bottomViewsLayout, btnPost,
                                                                                                        commentLabels, counter, progressLayout, imageProgressBar, contentImage,
                                                                                                        removeMediaContent, subheader);
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                        // Reached when etNickname was found but a later
                                                                                        // root-level view was not. Leaving lookupRest here
                                                                                        // goes on to the root-level throw, which reports
                                                                                        // missingId rather than childMissingId.
                                                                                        break lookupRest;
                                                                                    }
                                                                                }
                                                                            }
                                                                            // Reached only when nicknameInputView exists but one
                                                                            // of its avatar, btnLogin or etNickname children
                                                                            // does not.
                                                                            String resourceName = nicknameInputView.getResources()
                                                                                    .getResourceName(childMissingId);
                                                                            throw new NullPointerException("Missing required view with ID: "
                                                                                    .concat(resourceName));
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // Every exit from lookupRest that did not throw ends
                                                    // here, and the root-level message uses the
                                                    // missingId set last.
                                                    break lookup;
                                                }
                                                // The avatar was found but commentText was not, so
                                                // the error id is switched before the shared throw
                                                // below.
                                                childMissingId = R.id.commentText;
                                            }
                                            String resourceName = commentInputView.getResources().getResourceName(childMissingId);
                                            throw new NullPointerException("Missing required view with ID: "
                                                    .concat(resourceName));
                                        }
                                    }
                                }
                            }
                            // Reached when all articlePreview children exist but a root view
                            // between btn_camera and commentInput is missing. The throw then
                            // reports missingId.
                            break lookup;
                        }
                    }
                }
                // The article header is present but one of ivArticle, tvArticle or tvSpotName is
                // not.
                String resourceName = articlePreviewView.getResources().getResourceName(articleMissingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // Also covers the case where articlePreview itself is missing, because missingId was
        // initialised to R.id.articlePreview.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Reads the current text of the comment field and hands it to the view model wrapped in an
     * OnBackPressed action. How that text is used is up to the view model.
     */
    public final void sendCommentText() {
        ((CreateCommentViewModel) (CommentCreationHost) getViewModel()).getInputs()
                .onAction(new OnBackPressed(String.valueOf(((SpannableEditText) ((CommentListBinding) getBinding()).actionPanel.contentView).getText())));
    }

    /**
     * Shows a selected or captured picture as the attachment. The content image container and the
     * remove button are made visible, the bitmap is displayed, and the view model is told through
     * OnImageSelected. updatePostButtonState runs last, so the button state is computed after the
     * view model has been notified of the image.
     */
    public final void showImagePreview(Bitmap bitmap) {
        ((CommentListBinding) getBinding()).footerBinding.getRoot().setVisibility(View.VISIBLE);
        ((CommentListBinding) getBinding()).iconView.setVisibility(View.VISIBLE);
        ((ImageView) ((CommentListBinding) getBinding()).footerBinding.imageView).setImageBitmap(bitmap);
        ((CreateCommentViewModel) (CommentCreationHost) getViewModel()).getInputs().onAction(new OnImageSelected(bitmap));
        updatePostButtonState();
    }

    /**
     * Called by the base class with the dependency graph. The component has to be a
     * SpotAdsComponent for the cast to succeed, and the factory stored here is what creates the
     * view model.
     */
    @Override
    public final void inject(CoreComponent coreComponent) {
        viewModelFactory = (ViewModelProvider.Factory) ((SpotAdsComponent) coreComponent).viewModelFactoryProvider.get();
    }

    /**
     * Shows an animated GIF attachment from a URL. It makes the same container and remove button
     * visible as showImagePreview, but only loads the image and does not notify the view model.
     */
    public final void loadImageUrl(String url) {
        View contentImageRoot = ((CommentListBinding) getBinding()).footerBinding.getRoot();
        Lazy screenWidth = ViewUtilsKt.screenWidth;
        contentImageRoot.setVisibility(View.VISIBLE);
        View removeMediaContent = ((CommentListBinding) getBinding()).iconView;
        removeMediaContent.setVisibility(View.VISIBLE);
        Context context = requireContext();
        ImageView imageView = (ImageView) ((CommentListBinding) getBinding()).footerBinding.imageView;
        // asGif makes Glide decode the URL as an animation. The same placeholder drawable is used
        // while loading and when loading fails, so a broken URL still shows a neutral frame.
        Glide.with(context)
                .asGif()
                .load(url)
                .placeholder(ContextCompat.getDrawable(context, R.drawable.landazo_core_ic_image_content_placeholder))
                .error(ContextCompat.getDrawable(context, R.drawable.landazo_core_ic_image_content_placeholder))
                .override(((Number) ViewUtilsKt.screenWidth.getValue()).intValue(), imageView.getMaxHeight())
                .into(imageView);
    }

    /**
     * Recomputes whether the post button is enabled from the nickname text, comment text, selected
     * labels, attached content, the post-in-progress flag and the user's registration state. The
     * result goes into vm.postButtonEnabled, and an observer registered in onViewCreated applies
     * it to the button.
     */
    public final void updatePostButtonState() {
        AdditionalInfoBinding nicknameInput = ((CommentListBinding) getBinding()).itemB;
        String nickname = ((EditText) ((CommentListBinding) getBinding()).itemB.editText).getText().toString();
        CreateCommentViewModel vm = ((CreateCommentViewModel) (CommentCreationHost) getViewModel()).getInputs();
        String commentText = String.valueOf(((SpannableEditText) ((CommentListBinding) getBinding()).actionPanel.contentView).getText());
        CommentLabelsContainer labels = ((CommentListBinding) getBinding()).labelsContainer;
        // Labels only count while the labels container is visible. A hidden container gives 0
        // selected, which still fails a configured minimum.
        int selectedLabels = labels.getVisibility() == View.VISIBLE ? labels.getSelectedLabelsCount() : 0;
        CommentLabelsConfig config = (CommentLabelsConfig) vm.commentLabelsConfig.getValue();
        Number minSelected;
        boolean isValidLabels;
        // Without a config or without minSelected there is no label rule. With minSelected 2 and
        // one label selected, isValidLabels is false.
        if (config != null && (minSelected = config.getMinSelected()) != null && selectedLabels < minSelected.intValue()) {
            isValidLabels = false;
        } else {
            isValidLabels = true;
        }
        boolean hasNickname = !StringsKt.isBlank(nickname);
        // an empty comment is only valid with an image or animation attached
        boolean hasValidMedia;
        // The text is trimmed and then tested for blankness, so input made only of spaces or
        // newlines falls into the attachment check just like empty text.
        if (StringsKt.isBlank(StringsKt.trim((CharSequence) commentText).toString())) {
            // Scans the view model's content items for the first IMAGE or ANIMATION. The loop ends
            // either on such an item or with media set to null when the iterator is exhausted, for
            // example for an empty list.
            Iterator iterator = ((Iterable) vm.getContentItems()).iterator();
            Object media;
            Content content;
            do {
                if (!iterator.hasNext()) {
                    media = null;
                    break;
                }
                media = iterator.next();
                content = (Content) media;
            } while (content.getType() != ContentType.IMAGE && content.getType() != ContentType.ANIMATION);
            // For example, blank text with a single IMAGE item makes hasValidMedia true. Blank
            // text with an empty list, or with only items of other types, makes it false.
            hasValidMedia = media != null;
        } else {
            hasValidMedia = true;
        }
        boolean canPost;
        if (hasValidMedia && isValidLabels) {
            LiveData postInProgress = vm.postInProgress;
            // A post counts as in progress only when the flag is exactly TRUE. A value that was
            // never set (null) lets the button be enabled.
            canPost = Boolean.FALSE.equals(postInProgress.getValue()) || postInProgress.getValue() == null;
        } else {
            canPost = false;
        }
        // Three cases enable the button. An unregistered user when login is required gets it
        // regardless of content, labels or progress. A registered user needs canPost. An
        // unregistered user without a login requirement also needs a non-blank nickname. For
        // example, an unregistered user with valid text but an empty nickname, and no login
        // requirement, gets a disabled button.
        boolean enabled = (!vm.isUserRegistered() && vm.loginRequiredToPost)
                || (vm.isUserRegistered() && canPost)
                || (!vm.isUserRegistered() && !vm.loginRequiredToPost && canPost && hasNickname);
        // postValue hands the value to the main thread asynchronously, so reading
        // postButtonEnabled right after this call can still return the previous value.
        vm.postButtonEnabled.postValue(enabled);
    }

    /**
     * Handles the results of the camera (request code 1) and the gallery (request code 2), turning
     * each into a bitmap for showImagePreview. Any other request code is ignored.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Everything is wrapped so that checked exceptions such as the IOException from the
            // ExifInterface constructor leave this override unchecked through sneakyThrow.
            super.onActivityResult(requestCode, resultCode, data);
            // 1: photo from the camera, 2: image from the gallery
            if (requestCode != 1) {
                if (requestCode == 2) {
                    String emptyString = "";
                    // With no result intent there is no image URI, so nothing is shown.
                    if (data != null) {
                        try {
                            Uri selectedImage = data.getData();
                            try {
                                // getBitmap loads the whole image at full size from the content
                                // resolver. A bad or missing URI throws, and the error is logged
                                // without showing anything.
                                Bitmap bitmap = MediaStore.Images.Media.getBitmap(requireContext().getContentResolver(),
                                        selectedImage);
                                // A null bitmap becomes a NullPointerException here, which the
                                // surrounding catch logs, so showImagePreview never receives null.
                                Objects.requireNonNull(bitmap);
                                showImagePreview(bitmap);
                            } catch (Exception e) {
                                String message = e.getMessage();
                                LogHelper.logError(message == null ? "" : message, e);
                            }
                        } catch (Exception e) {
                            String message = e.getMessage();
                            LogHelper.logError(message != null ? message : emptyString, e);
                        }
                    }
                }
            } else {
                CameraFileManager cameraFileManager = this.cameraFileManager;
                // Decodes the file that openCamera asked the camera to write. A null result, for
                // example when no file was written, skips the whole preview.
                Bitmap photo = BitmapFactory.decodeFile(cameraFileManager.filePath);
                if (photo != null) {
                    String path = cameraFileManager.filePath;
                    Integer resultOrientation = null;
                    ExifInterface exifInterface;
                    // With no recorded path there is no EXIF data, so resultOrientation stays null
                    // and no rotation is applied.
                    if (path != null) {
                        exifInterface = new ExifInterface(path);
                    } else {
                        exifInterface = null;
                    }
                    if (exifInterface != null) {
                        // Reads the standard EXIF orientation tag, with 1 (normal) as the default
                        // when the tag is absent.
                        resultOrientation = exifInterface.getAttributeInt("Orientation", 1);
                    }
                    Matrix mat = new Matrix();
                    // The EXIF orientation codes 6, 3 and 8 mean the image is stored rotated, and
                    // they map to 90°, 180° and 270° clockwise rotations. Any other value, or
                    // null, leaves the matrix as the identity.
                    if (resultOrientation == null || resultOrientation.intValue() != 6) {
                        if (resultOrientation == null || resultOrientation.intValue() != 3) {
                            if (resultOrientation != null && resultOrientation.intValue() == 8) {
                                mat.postRotate(270.0F);
                            }
                        } else {
                            mat.postRotate(180.0F);
                        }
                    } else {
                        mat.postRotate(90.0F);
                    }
                    // Applies the rotation with filtering on. For example, a 4000x3000 capture
                    // tagged 6 comes out as 3000x4000, upright.
                    Bitmap bitmap = Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), mat,
                            true);
                    showImagePreview(bitmap);
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally. The throw keyword is only there so the compiler
            // sees that this path ends.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Reads the navigation arguments before the view exists, so onViewCreated can use them
     * directly.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommentCreationArguments arguments = (CommentCreationArguments) getArgs();
        // Opening the screen without arguments fails at once instead of failing later on a null
        // dereference in onViewCreated.
        if (arguments == null) {
            throw new IllegalArgumentException("No arguments provided");
        }
        this.arguments = arguments;
    }

    /**
     * The pause event goes to the view model before the base class handles onPause.
     */
    @Override
    public final void onPause() {
        ((CreateCommentViewModel) (CommentCreationHost) getViewModel()).getInputs()
                .onAction(new OnLifecycleEvent(Lifecycle.Event.ON_PAUSE));
        super.onPause();
    }

    /**
     * Handles the answer to the camera permission request (request code 2). It opens the camera
     * when everything was granted, and asks the view model for its own alert when every denied
     * permission is no longer showing the system rationale.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 2) {
            int length = grantResults.length;
            boolean noRationale = false;
            int index = 0;
            boolean allGranted;
            // Looks for any result other than 0, which is PERMISSION_GRANTED. An empty
            // grantResults array never enters the check, so it counts as all granted and
            // openCamera runs.
            while (true) {
                if (index >= length) {
                    allGranted = true;
                    break;
                }
                if (grantResults[index] != 0) {
                    allGranted = false;
                    break;
                }
                index++;
            }
            if (allGranted) {
                openCamera();
                return;
            }
            int permissionCount = permissions.length;
            int permissionIndex = 0;
            // noRationale is set only if the loop gets through every permission. One permission
            // that still shows a rationale stops the loop with noRationale false, and then nothing
            // is done.
            while (true) {
                if (permissionIndex >= permissionCount) {
                    noRationale = true;
                    break;
                }
                if (shouldShowRequestPermissionRationale(permissions[permissionIndex])) {
                    break;
                }
                permissionIndex++;
            }
            // permission was denied permanently
            if (noRationale) {
                // The alert action carries the current activity. requireActivity throws if the
                // fragment has been detached by the time this result arrives.
                CreateCommentViewModel vm = ((CreateCommentViewModel) (CommentCreationHost) getViewModel()).getInputs();
                FragmentActivity activity = requireActivity();
                vm.onAction(new ShowCameraNonNativeAlert(activity));
            }
        }
    }

    /**
     * The resume event goes to the view model after the base class has finished onResume, the
     * reverse of the order in onPause.
     */
    @Override
    public final void onResume() {
        super.onResume();
        ((CreateCommentViewModel) (CommentCreationHost) getViewModel()).getInputs()
                .onAction(new OnLifecycleEvent(Lifecycle.Event.ON_RESUME));
    }

    /**
     * Passes the navigation arguments into the view model, starts its initial load, focuses the
     * comment field, and connects every listener and observer. It then applies the header style,
     * the saved nickname and the mentions list.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CreateCommentInfo createCommentInfo;
        // Below 240 dpi, which is the platform's high density, the article info is dropped, and
        // articleInfo below receives null.
        if (getResources().getConfiguration().densityDpi < 240) {
            createCommentInfo = null;
        } else {
            createCommentInfo = this.arguments.createCommentInfo;
        }
        // heightPixels stays 0 when there is no activity, window manager or display, and then
        // largeScreen comes out false.
        DisplayMetrics metrics = new DisplayMetrics();
        Activity activity = getActivity();
        if (activity != null) {
            WindowManager windowManager = activity.getWindowManager();
            if (windowManager != null) {
                Display defaultDisplay = windowManager.getDefaultDisplay();
                if (defaultDisplay != null) {
                    defaultDisplay.getMetrics(metrics);
                }
            }
        }
        int heightPixels = metrics.heightPixels;
        Context context = requireContext();
        int minHeightPixels = ViewUtilsKt.dpToPx(600, context);
        // The window height in pixels is compared with the pixel value dpToPx returns for 600. For
        // example, a height of 0 from the fallback above is never at least that threshold.
        boolean largeScreen = heightPixels >= minHeightPixels;
        CreateCommentViewModel vm = ((CreateCommentViewModel) (CommentCreationHost) getViewModel()).getInputs();
        CommentCreationArguments arguments = this.arguments;
        // These values have to be set before the initial load below starts, so that it sees the
        // post id, the source and the edit info.
        vm.setPostId(arguments.postId);
        vm.largeScreen.postValue(largeScreen);
        vm.commentCreationSource = arguments.isThread;
        MutableLiveData userActionTypeData = vm.userActionType;
        UserActionEventType userActionType = arguments.userAction;
        // setValue rather than postValue is used here because the edit check below reads
        // userActionTypeData.getValue() at once. A posted value would not be visible yet.
        userActionTypeData.setValue(userActionType);
        EditCommentInfo editCommentInfo = arguments.editCommentInfo;
        vm.setEditCommentInfo(editCommentInfo);
        String articleTitle = createCommentInfo != null ? createCommentInfo.getArticleTitle() : null;
        MutableLiveData articleInfo = vm.articleInfo;
        // The article header is published only when both a title and an image URL exist. Otherwise
        // null is posted, including in the low-density case above.
        if (articleTitle != null && createCommentInfo.getArticleImageUrl() != null) {
            articleInfo.postValue(createCommentInfo);
        } else {
            articleInfo.postValue(null);
        }
        vm.parentCommentInfo.postValue(arguments.replyCommentInfo);
        // Edit data is published only for the EDIT_COMMENT action and only when edit info was
        // actually passed in the arguments.
        if (userActionTypeData.getValue() == UserActionEventType.EDIT_COMMENT && editCommentInfo != null) {
            vm.editCommentData.postValue(editCommentInfo);
        }
        // Only replies get their own hint. For other action types commentHint is left to whatever
        // the view model provides.
        if (userActionType == UserActionEventType.REPLY_COMMENT) {
            vm.commentHint.postValue(vm.getResourceProvider().getString(R.string.landazo_core_type_your_reply));
        }
        // Starts the view model's initial load. By this point its fields have already been filled
        // from the arguments.
        CommentsViewModel.Companion.execute(vm, new InitialLoadCoroutine(vm, null));
        View commentTextView = (SpannableEditText) ((CommentListBinding) getBinding()).actionPanel.contentView;
        // Posting the focus task defers it until the current main-thread work is done, so it runs
        // once the view is attached and laid out.
        commentTextView.post(new FocusTask(commentTextView, 11));
        ((CommentListBinding) getBinding()).submitButton.setOnClickListener(new CommentCreationClickListener(this, 0));
        ((CommentListBinding) getBinding()).avatarMid.setOnClickListener(new CommentCreationClickListener(this, 1));
        ((CommentListBinding) getBinding()).avatarBottom.setOnClickListener(new CommentCreationClickListener(this, 2));
        ((CommentListBinding) getBinding()).iconView.setOnClickListener(new CommentCreationClickListener(this, 3));
        ((AppCompatButton) ((CommentListBinding) getBinding()).itemB.lengthCounter).setOnClickListener(new CommentCreationClickListener(this, 4));
        ((CommentListBinding) getBinding()).headerBinding.rootView.setOnClickListener(new CommentCreationClickListener(this, 5));
        ((CommentListBinding) getBinding()).avatarTop.setOnClickListener(new CommentCreationClickListener(this, 6));
        // Each clickable view above gets the same listener class, told apart only by its index.
        // Changing an index changes which action that view triggers.
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Registering the callback with the view lifecycle owner means the dispatcher drops it
        // when the view is destroyed, so no back handler outlives the view.
        dispatcher.addCallback(viewLifecycleOwner, new BackPressedHandler(this, 2));
        ((SpannableEditText) ((CommentListBinding) getBinding()).actionPanel.contentView)
                .setTextChangeCallbacks(new CommentTextChangeCallback(this), new CommentCreationCallback(this, 6));
        // Typing in the nickname field goes through TextChangeWatcher. Because the nickname is
        // part of the check in updatePostButtonState, the button state depends on it.
        TextView nicknameView = (EditText) ((CommentListBinding) getBinding()).itemB.editText;
        nicknameView.addTextChangedListener(new TextChangeWatcher(this, 4));
        // observe comes from the base class. Each output LiveData gets a CommentCreationObserver
        // or CommentCreationCallback, and the integer picks what that observer does with each
        // emitted value.
        observe(((CreateCommentViewModel) (CommentCreationHost) getViewModel()).getOutputs().currentUser, new CommentCreationObserver(this, 10));
        observe(((CreateCommentViewModel) (CommentCreationHost) getViewModel()).getOutputs().commentTextLength, new CommentCreationObserver(this, 21));
        observe(((CreateCommentViewModel) (CommentCreationHost) getViewModel()).getOutputs().postButtonEnabled, new CommentCreationObserver(this, 27));
        observe(((CreateCommentViewModel) (CommentCreationHost) getViewModel()).getOutputs().commentHint, new CommentCreationObserver(this, 28));
        observe(((CreateCommentViewModel) (CommentCreationHost) getViewModel()).getOutputs().mentionSuggestions, new CommentCreationObserver(this, 29));
        observe(((CreateCommentViewModel) (CommentCreationHost) getViewModel()).getOutputs().publisherName, new CommentCreationCallback(this, 0));
        observe(((CreateCommentViewModel) (CommentCreationHost) getViewModel()).getOutputs().progressVisible, new CommentCreationCallback(this, 1));
        observe(((CreateCommentViewModel) (CommentCreationHost) getViewModel()).getOutputs().commentDraft, new CommentCreationCallback(this, 2));
        observe(((CreateCommentViewModel) (CommentCreationHost) getViewModel()).getOutputs().cameraButtonVisible, new CommentCreationCallback(this, 3));
        observe(((CreateCommentViewModel) (CommentCreationHost) getViewModel()).getOutputs().gifButtonVisible, new CommentCreationObserver(this, 0));
        observe(((CreateCommentViewModel) (CommentCreationHost) getViewModel()).getOutputs().gifContentUrl, new CommentCreationObserver(this, 1));
        observe(((CreateCommentViewModel) (CommentCreationHost) getViewModel()).getOutputs().imageUploadInProgress, new CommentCreationObserver(this, 2));
        observe(((CreateCommentViewModel) (CommentCreationHost) getViewModel()).getOutputs().closeScreen, new CommentCreationObserver(this, 3));
        observe(((CreateCommentViewModel) (CommentCreationHost) getViewModel()).getOutputs().errorMessage, new CommentCreationObserver(this, 4));
        observe(((CreateCommentViewModel) (CommentCreationHost) getViewModel()).getOutputs().postButtonText, new CommentCreationObserver(this, 5));
        observe(((CreateCommentViewModel) (CommentCreationHost) getViewModel()).getOutputs().articleTitle, new CommentCreationObserver(this, 6));
        observe(((CreateCommentViewModel) (CommentCreationHost) getViewModel()).getOutputs().labelsVisible, new CommentCreationObserver(this, 7));
        observe(((CreateCommentViewModel) (CommentCreationHost) getViewModel()).getOutputs().nicknameVisible, new CommentCreationObserver(this, 8));
        observe(((CreateCommentViewModel) (CommentCreationHost) getViewModel()).getOutputs().replyPreviewText, new CommentCreationObserver(this, 9));
        observe(((CreateCommentViewModel) (CommentCreationHost) getViewModel()).getOutputs().commentLabelsData, new CommentCreationObserver(this, 11));
        observe(((CreateCommentViewModel) (CommentCreationHost) getViewModel()).getOutputs().maxCommentLength, new CommentCreationObserver(this, 12));
        observe(((CreateCommentViewModel) (CommentCreationHost) getViewModel()).getOutputs().showLoginPrompt, new CommentCreationObserver(this, 13));
        observe(((CreateCommentViewModel) (CommentCreationHost) getViewModel()).getOutputs().counterVisible, new CommentCreationObserver(this, 14));
        // This output is the only one registered directly with the view lifecycle owner, through
        // LiveDataObserverAdapter, instead of through the base class's observe.
        LiveData articlePreviewState = ((CreateCommentViewModel) (CommentCreationHost) getViewModel()).getOutputs().articlePreviewState;
        LifecycleOwner previewLifecycleOwner = getViewLifecycleOwner();
        CommentCreationObserver articlePreviewObserver = new CommentCreationObserver(this, 15);
        articlePreviewState.observe(previewLifecycleOwner, new LiveDataObserverAdapter(articlePreviewObserver));
        observe(((CreateCommentViewModel) (CommentCreationHost) getViewModel()).getOutputs().postInProgress, new CommentCreationObserver(this, 16));
        observe(((CreateCommentViewModel) (CommentCreationHost) getViewModel()).getOutputs().commentPosted, new CommentCreationObserver(this, 17));
        observe(((CreateCommentViewModel) (CommentCreationHost) getViewModel()).getOutputs().selectedLabels, new CommentCreationObserver(this, 18));
        observe(((CreateCommentViewModel) (CommentCreationHost) getViewModel()).getOutputs().mentionsVisible, new CommentCreationObserver(this, 19));
        observe(((CreateCommentViewModel) (CommentCreationHost) getViewModel()).getOutputs().keyboardState, new CommentCreationObserver(this, 20));
        observe(((CreateCommentViewModel) (CommentCreationHost) getViewModel()).getOutputs().themeChanged, new CommentCreationObserver(this, 22));
        observe(((CreateCommentViewModel) (CommentCreationHost) getViewModel()).getOutputs().editCommentData, new CommentCreationObserver(this, 23));
        observe(((CreateCommentViewModel) (CommentCreationHost) getViewModel()).getOutputs().mediaContentRemoved, new CommentCreationObserver(this, 24));
        observe(((CreateCommentViewModel) (CommentCreationHost) getViewModel()).getOutputs().networkError, new CommentCreationObserver(this, 25));
        // userActionEvents is not LiveData. collectInLifecycle collects it tied to this fragment's
        // lifecycle and passes each item to MentionsListCollector.
        ViewUtilsKt.collectInLifecycle(this, ((CreateCommentViewModel) (CommentCreationHost) getViewModel()).getOutputs().userActionEvents,
                new MentionsListCollector(this, null));
        observe(((CreateCommentViewModel) (CommentCreationHost) getViewModel()).getOutputs().permissionRequest, new CommentCreationObserver(this, 26));
        // The light style shows the compact title header in place of the article preview. Any
        // other style hides the compact header and leaves the article preview as it was.
        if (Objects.equals(getConversationOptions().getCommentCreationStyle(), LightStyle.INSTANCE)) {
            View headerRoot = ((CommentListBinding) getBinding()).itemA.rootView;
            headerRoot.setVisibility(View.VISIBLE);
            ConstraintLayout articlePreviewRoot = ((CommentListBinding) getBinding()).headerBinding.rootView;
            ViewUtilsKt.hide(articlePreviewRoot);
            CreateCommentViewModel headerViewModel = ((CreateCommentViewModel) (CommentCreationHost) getViewModel()).getInputs();
            TextView creationTitle = ((CommentListBinding) getBinding()).itemA.label;
            LoginPromptSource viewType = LoginPromptSource.NAVIGATION_TITLE_TEXT_VIEW;
            LandaZoThemeParams theme = getConversationOptions().getTheme();
            Context themeContext = requireContext();
            boolean darkModeEnabled = theme.isDarkModeEnabled(themeContext);
            // The title view, its LoginPromptSource tag and the dark-mode flag go to the view
            // model, which can restyle the title before the text is set below.
            headerViewModel.onAction(new OnCustomizeView(creationTitle, viewType, darkModeEnabled));
            TextView titleView = ((CommentListBinding) getBinding()).itemA.label;
            // A null editCommentInfo in the arguments means a new comment, so the title reads as
            // an add. Any non-null value selects the edit title.
            titleView.setText(this.arguments.editCommentInfo == null
                    ? titleView.getResources().getString(R.string.landazo_core_comment_creation_header_light_add_comment)
                    : titleView.getResources().getString(R.string.landazo_core_comment_creation_header_light_edit_comment));
        } else {
            ConstraintLayout headerRoot = ((CommentListBinding) getBinding()).itemA.rootView;
            ViewUtilsKt.hide(headerRoot);
        }
        EditText nicknameInput = (EditText) ((CommentListBinding) getBinding()).itemB.editText;
        String savedNickname = ((SharedPreferencesManager) ((CreateCommentViewModel) (CommentCreationHost) getViewModel()).getOutputs().preferences).getNickname();
        // A stored nickname is shown in bold and locked. With no stored nickname the field is
        // editable and uses the default typeface. For example, a saved name of any length above 0
        // disables the field.
        nicknameInput.setEnabled(savedNickname.length() == 0);
        nicknameInput.setText(savedNickname);
        nicknameInput.setTypeface(savedNickname.length() == 0 ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD);
        CommentCreationCallback mentionCallback = new CommentCreationCallback(this, 5);
        // The adapter gets a callback (index 5) that it can call back into this fragment with, and
        // it is kept in the field for code outside this method.
        mentionsAdapter = new MentionAdapter(mentionCallback);
        RecyclerView mentionsRecyclerView = ((CommentListBinding) getBinding()).recycler;
        Context layoutContext = requireContext();
        // Mention suggestions are listed vertically, with a divider decoration between rows.
        mentionsRecyclerView.setLayoutManager(new LinearLayoutManager(layoutContext));
        mentionsRecyclerView.setAdapter(mentionsAdapter);
        Context decorationContext = requireContext();
        mentionsRecyclerView.addItemDecoration(new DividerDecoration(decorationContext));
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable be thrown without a throws clause. The
        // declared RuntimeException return type only serves call sites written as "throw
        // sneakyThrow(t)".
        throw (T) thrown;
    }
}
