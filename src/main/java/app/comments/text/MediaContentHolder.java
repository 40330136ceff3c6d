/*
 * Adds one kind of comment content on top of a wrapped comment holder, chosen by variant: the
 * first animation (0), the first image (1) or the first text part (2). Each bind first lets the
 * delegate bind the shared comment parts, then searches the comment's content list for the first
 * entry of the matching type and shows it in imageView. The two constructors set variant before
 * anything reads it. The text constructor always uses 2 and keeps the delegate's text binding,
 * while the other stores a lazily inflated fallback. getLines prefers the delegate's own text
 * binding and uses the stored one otherwise.
 */
package app.comments.text;

import runtime.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.cellit.cellitnews.wrgb.R;
import com.google.android.gms.internal.measurement.p4_2;

import util.AnimationUtils2;

import app.comments.ui2.BindArguments;
import app.comments.ui2.CommentVotingViewHolder;
import app.comments.ui2.CommentViewHolderBase;
import app.comments.ui2.ReplyLinesProvider;
import app.comment.model.CommentHolder;
import app.di.factory.ImageBaseUrl;
import comments.action.CommentsAction;
import landaZo.core.domain.appenum.CommentsActionType;
import app.ui.ViewUtilsKt;
import app.ui.binding.CommentTextBinding;
import app.ui.binding.LoaderCardBinding;


import java.util.Iterator;

import kotlin.Lazy;

import landaZo.core.domain.appenum.ContentType;
import landaZo.core.domain.model.Comment;
import landaZo.core.domain.model.Content;
import landaZo.core.view.ResizableTextView;

import errors.ErrorReporter;

import u5.z_2;

public final class MediaContentHolder extends BaseCommentHolder implements ReplyLinesProvider {
    public static final int INIT_MARKER = 0;
    // 0: animation content, 1: image content, 2: comment text
    public final int variant;
    /**
     * Holds the wrapped CommentViewHolderBase for variants 0 and 1, which getLines reads back, and
     * the ErrorReporter for variant 2, which is handed to the text view. The cast used to read it
     * must match the variant.
     */
    public final Object dependency;
    /**
     * For variants 0 and 1 this is a Lazy of an inflated CommentTextBinding; for variant 2 it is
     * the CommentTextBinding itself. getFallbackState is therefore only meant for variants 0 and
     * 1, and getLines unwraps the value per variant.
     */
    public final Object bindingSource;
    /**
     * The content target: the ImageView from the delegate's image-content layout for variants 0
     * and 1, or the root ResizableTextView of the text binding for variant 2.
     */
    public final View imageView;

    /**
     * Both branches unwrap the same Lazy; inflation is deferred until the first getValue call.
     */
    public final CommentTextBinding getFallbackState() {
        switch (this.variant) {
            case 0:
                return (CommentTextBinding) ((Lazy) this.bindingSource).getValue();
            default:
                return (CommentTextBinding) ((Lazy) this.bindingSource).getValue();
        }
    }

    @Override
    public final CommentTextBinding getLines() {
        ReplyLinesProvider reference;
        switch (this.variant) {
            case 0: {
                // The delegate's text binding is used when the delegate implements
                // ReplyLinesProvider and returns non-null; otherwise the lazy fallback is
                // inflated. Variant 1 repeats this lookup below.
                CommentVotingViewHolder holder = (CommentVotingViewHolder) this.dependency;
                if (holder instanceof ReplyLinesProvider) {
                    reference = (ReplyLinesProvider) holder;
                } else {
                    reference = null;
                }
                if (reference != null) {
                    CommentTextBinding fetchedBinding = reference.getLines();
                    if (fetchedBinding != null) {
                        return fetchedBinding;
                    }
                }
                return getFallbackState();
            }
            case 1: {
                CommentVotingViewHolder holder = (CommentVotingViewHolder) this.dependency;
                if (holder instanceof ReplyLinesProvider) {
                    reference = (ReplyLinesProvider) holder;
                } else {
                    reference = null;
                }
                if (reference != null) {
                    CommentTextBinding fetchedBinding = reference.getLines();
                    if (fetchedBinding != null) {
                        return fetchedBinding;
                    }
                }
                return getFallbackState();
            }
            default:
                // The variant 2 constructor stored the delegate's binding itself, so no fallback
                // exists in this case.
                return (CommentTextBinding) this.bindingSource;
        }
    }

    @Override
    public final void bind(BindArguments arguments) {
        switch (this.variant) {
            case 0: {
                CommentVotingViewHolder base = this.delegate;
                CommentHolder commentVM = arguments.commentVM;
                Context context = this.context;
                Object content = null;
                // The delegate binds first so the shared comment views are set before the content
                // below is loaded.
                base.bind(arguments);
                // Only the first ANIMATION entry is used; when there is none, no request is made.
                Iterator iterator = ((Iterable) commentVM.owner.comment.getContent()).iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (((Content) next).getType() == ContentType.ANIMATION) {
                            content = next;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                Content animationContent = (Content) content;
                if (animationContent != null) {
                    String originalUrl = animationContent.getOriginalUrl();
                    ImageView view = (ImageView) this.imageView;
                    Lazy lazyValue = ViewUtilsKt.screenWidth;
                    Intrinsics.checkNotNullParameter(context, "<this>");
                    Intrinsics.checkNotNullParameter(view, "imageView");
                    // Builds a Glide request for the animation's original URL. The placeholder
                    // drawable is passed to two of the chain's calls, the request is sized from
                    // the screen width and the view's maximum height, and the result is loaded
                    // into the image view.
                    com.bumptech.glide.m_2 requestManager = com.bumptech.glide.b_2.c(context).c(context);
                    Context requestContext = requestManager.y;
                    com.bumptech.glide.b_2 glide = requestManager.x;
                    ((com.bumptech.glide.k_2) ((com.bumptech.glide.k_2) ((com.bumptech.glide.k_2) ((com.bumptech.glide.k_2) ((com.bumptech.glide.k_2) new com.bumptech.glide.k_2(glide,
                            requestManager, w5.c.class, requestContext).z(com.bumptech.glide.m_2.i0)).F(originalUrl).v(new z_2(), true))
                            .n(ContextCompat.getDrawable(context, R.drawable.landazo_core_ic_image_content_placeholder)))
                            .g(ContextCompat.getDrawable(context, R.drawable.landazo_core_ic_image_content_placeholder)))
                            .l(((Number) ViewUtilsKt.screenWidth.getValue()).intValue(), view.getMaxHeight())).C(view);
                }
                return;
            }
            case 1: {
                CommentVotingViewHolder base = this.delegate;
                CommentHolder commentVM = arguments.commentVM;
                Context context = this.context;
                Object content = null;
                base.bind(arguments);
                // Same first-match search as variant 0, but for the IMAGE type.
                Iterator iterator = ((Iterable) commentVM.owner.comment.getContent()).iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (((Content) next).getType() == ContentType.IMAGE) {
                            content = next;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                Content imageContent = (Content) content;
                if (imageContent != null) {
                    // A width is derived only when both original dimensions are present. For
                    // example, a 1200×800 original gives 180 × (1200 / 800) = 270.
                    Number originalWidth = imageContent.getOriginalWidth();
                    Number width;
                    if (originalWidth != null) {
                        int widthValue = originalWidth.intValue();
                        Number originalHeight = imageContent.getOriginalHeight();
                        if (originalHeight != null) {
                            // scale the width so the image keeps its aspect ratio at a height of 180
                            width = (int) (180 * ((float) widthValue / originalHeight.intValue()));
                        } else {
                            width = null;
                        }
                    } else {
                        width = null;
                    }
                    String imageId = imageContent.getImageId();
                    // This fixed height matches the 180 used in the width formula, and both values
                    // go into the sized URL.
                    Number height = 180;
                    ImageView view = (ImageView) this.imageView;
                    Lazy lazyValue = ViewUtilsKt.screenWidth;
                    Intrinsics.checkNotNullParameter(context, "<this>");
                    Intrinsics.checkNotNullParameter(view, "imageView");
                    // A '#' in the image id is replaced by an avatars/ path segment before it is
                    // joined to the base. This plain joined URL is kept when no usable size
                    // exists.
                    String str = ImageBaseUrl.of("https://images.spot.im/image/upload/f_png/");
                    String strJoinUrl = AnimationUtils2.joinUrl(str,
                            imageId != null ? imageId.replace("#", "avatars/") : null);
                    if (width != null) {
                        int widthValue = width.intValue();
                        if (height != null) {
                            int heightValue = height.intValue();
                            // Only a positive width and height produce the sized form: the base
                            // without its trailing slash, then ,h_ and the height, then ,w_ and
                            // the width, then the id appended through appendSegment with a slash.
                            // For example, width 270 puts ,h_180,w_270 after the base.
                            if (heightValue > 0 && widthValue > 0) {
                                String baseUrl = kotlin.text.StringsKt.removeSuffix(str, "/");
                                String str2 = null;
                                if (imageId != null) {
                                    str2 = imageId.replace("#", "avatars/");
                                }
                                strJoinUrl = AnimationUtils2.appendSegment(new StringBuilder().append(baseUrl).append(",h_").append(heightValue)
                                        .append(",w_").append(widthValue), "/", str2);
                            }
                        }
                    }
                    // A null image id gives the request a null model instead of the joined URL.
                    // The chain then adds the same placeholder and sizing calls as the animation
                    // branch and loads into the view.
                    b6.a_2 glideRequest = com.bumptech.glide.b_2.c(context).c(context).j(imageId != null ? strJoinUrl : null);
                    ((com.bumptech.glide.k_2) ((com.bumptech.glide.k_2) ((com.bumptech.glide.k_2) ((com.bumptech.glide.k_2) ((com.bumptech.glide.k_2) glideRequest.r(s5.a_2.b,
                            60000)).v(new z_2(), true))
                            .n(ContextCompat.getDrawable(context, R.drawable.landazo_core_ic_image_content_placeholder)))
                            .g(ContextCompat.getDrawable(context, R.drawable.landazo_core_ic_image_content_placeholder)))
                            .l(((Number) ViewUtilsKt.screenWidth.getValue()).intValue(), view.getMaxHeight())).C(view);
                }
                return;
            }
            default: {
                CommentVotingViewHolder base = this.delegate;
                CommentHolder commentVM = arguments.commentVM;
                // The delegate binds first, as in the other variants; here imageView is the
                // ResizableTextView.
                base.bind(arguments);
                ResizableTextView textView = (ResizableTextView) this.imageView;
                // Posting defers this work to a later main-thread message instead of running it
                // inside bind.
                // (DispatchRunnable kind 29, the merged runnable: the comment's first text part is
                // shown with its read-more, mention and link handlers, or the view is hidden when there is none.)
                final MediaContentHolder holder = this;
                textView.post(() -> {
                    Comment textComment = commentVM.owner.comment;
                    Content textPart = null;
                    for (Object part : textComment.getContent()) {
                        if (((Content) part).getType() == ContentType.TEXT) {
                            textPart = (Content) part;
                            break;
                        }
                    }
                    // A missing, null or empty text part hides the view and attaches none of the
                    // handlers below, so no earlier text stays visible.
                    if (textPart == null || textPart.getText() == null || textPart.getText().length() == 0) {
                        textView.setVisibility(View.GONE);
                        return;
                    }
                    // Visibility is set back explicitly because an earlier bind may have left the
                    // view GONE.
                    textView.setVisibility(View.VISIBLE);
                    textView.setLandaZoErrorHandler((ErrorReporter) holder.dependency);
                    // Three CommentActionHandler instances, with kinds 0, 2 and 3, are attached
                    // for collapse changes, after-text changes and the resizable text. Each
                    // captures this holder and the comment read inside the posted block.
                    textView.setIsViewCollapsedChangedListener(new CommentActionHandler(holder, textComment, 0));
                    textView.setAfterTextModifyAction(new CommentActionHandler(holder, textComment, 2));
                    // The isLorraZo flag and the comment's edited flag are passed along with the
                    // text.
                    textView.setResizableText(textPart.getText(), arguments.isLorraZo, textComment.getEdited(), new CommentActionHandler(holder, textComment, 3));
                });
                Comment comment = commentVM.owner.comment;
                if (arguments.isLorraZo) {
                    // (ClickHandler kind 5, the merged click class: a tap opens the comment in the conversation.)
                    textView.setOnClickListener(v -> onItemActionListener.invoke(new CommentsAction(CommentsActionType.NAVIGATE_TO_COMMENT, comment, null, null, 12)));
                }
                // CommentLongClickListener variant 0 casts its holder to MediaContentHolder, which
                // this holder is. It requests copying the text and leaves the long press
                // unconsumed.
                textView.setOnLongClickListener(new CommentLongClickListener(this, comment, 0));
                return;
            }
        }
    }

    /**
     * The text constructor sets variant to 2 before getLines is called, because getLines branches
     * on it. The delegate must implement ReplyLinesProvider, otherwise the cast below throws.
     */
    public MediaContentHolder(CommentVotingViewHolder commentHolder, ErrorReporter errorHandler) {
        super(commentHolder);
        this.variant = 2;
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        this.dependency = errorHandler;
        // This must be assigned before getLines on the next line, which returns it directly for
        // variant 2.
        this.bindingSource = ((ReplyLinesProvider) commentHolder).getLines();
        // The text root is stored as imageView, which is why the text branch of bind casts it back
        // to ResizableTextView.
        ResizableTextView root = getLines().rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        this.imageView = root;
    }

    /**
     * The content constructor for variants 0 and 1. dependency keeps the wrapped holder so
     * getLines can ask it for lines, and any variant other than 1 takes the first branch.
     */
    public MediaContentHolder(CommentViewHolderBase commentViewHolder, int variant) {
        super(commentViewHolder);
        this.variant = variant;
        this.dependency = commentViewHolder;
        LoaderCardBinding loaderCardBinding = commentViewHolder.imageContentLayout;
        if (variant != 1) {
            // Inflation is deferred, so no text layout is built unless getLines finds that the
            // delegate supplies none.
            this.bindingSource = p4_2.v(() -> CommentTextBinding.inflate(android.view.LayoutInflater.from(itemView.getContext()))); // DispatchLambda kind 18 (merged class)
            ImageView contentImage = (ImageView) loaderCardBinding.imageView;
            Intrinsics.checkNotNullExpressionValue(contentImage, "imageView");
            this.imageView = contentImage;
            return;
        }
        this.bindingSource = p4_2.v(() -> CommentTextBinding.inflate(android.view.LayoutInflater.from(itemView.getContext()))); // DispatchLambda kind 19 (merged class)
        ImageView contentImage = (ImageView) loaderCardBinding.imageView;
        Intrinsics.checkNotNullExpressionValue(contentImage, "imageView");
        this.imageView = contentImage;
    }
}
