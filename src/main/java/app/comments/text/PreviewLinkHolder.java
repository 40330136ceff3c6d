/*
 * Binds a comment's link preview on top of a wrapped comment holder. After the delegate binds the
 * shared parts, the first PREVIEW_LINK entry in the comment's content fills an image, a title and
 * a domain. A tap on the preview card then sends that link's URL as a CLICK_ON_URL action. The
 * constructor reads the three views out of the delegate's previewLinkLayout. getLines prefers the
 * delegate's own text binding over a lazily inflated one.
 */
package app.comments.text;

import runtime.Intrinsics;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cellit.cellitnews.wrgb.R;
import com.google.android.gms.internal.measurement.p4_2;
import com.google.android.material.card.MaterialCardView;

import app.comments.ui2.BindArguments;
import app.comments.ui2.CommentViewHolderBase;
import app.comments.ui2.CommentVotingViewHolder;
import app.comments.ui2.ReplyLinesProvider;
import app.di.factory.ImageBaseUrl;
import app.ui.ViewUtilsKt;
import app.ui.binding.AdditionalInfoBinding;
import app.ui.binding.CommentTextBinding;


import java.util.Iterator;

import kotlin.Lazy;

import l5.l;

import landaZo.core.domain.appenum.ContentType;
import landaZo.core.domain.model.Comment;
import landaZo.core.domain.model.Content;

import u5.h_2;
import u5.z_2;


public final class PreviewLinkHolder extends BaseCommentHolder implements ReplyLinesProvider {
    public static final int INIT_MARKER = 0;
    public final CommentVotingViewHolder commentHolder;
    /**
     * Inflated only when the delegate cannot supply text lines; see getLines.
     */
    public final Lazy fallbackState;
    public final AdditionalInfoBinding binding;
    public final TextView previewTitle;
    public final TextView previewDomain;
    public final ImageView previewImage;

    @Override
    public final CommentTextBinding getLines() {
        ReplyLinesProvider replyLinesProvider;
        CommentVotingViewHolder commentHolder = this.commentHolder;
        // The delegate is used only if it implements ReplyLinesProvider and returns non-null
        // lines; otherwise the lazy fallback is inflated on first access.
        if (commentHolder instanceof ReplyLinesProvider) {
            replyLinesProvider = (ReplyLinesProvider) commentHolder;
        } else {
            replyLinesProvider = null;
        }
        if (replyLinesProvider != null) {
            CommentTextBinding fetchedBinding = replyLinesProvider.getLines();
            if (fetchedBinding != null) {
                return fetchedBinding;
            }
        }
        return (CommentTextBinding) this.fallbackState.getValue();
    }

    @Override
    public final void bind(BindArguments arguments) {
        // Runs the delegate's bind through BaseCommentHolder before the preview is filled in.
        super.bind(arguments);
        Comment comment = arguments.commentVM.owner.comment;
        // Only the first PREVIEW_LINK entry is used; when there is none, nothing below runs.
        Iterator iterator = ((Iterable) comment.getContent()).iterator();
        Object obj = null;
        while (true) {
            if (iterator.hasNext()) {
                Object next = iterator.next();
                if (((Content) next).getType() == ContentType.PREVIEW_LINK) {
                    obj = next;
                    break;
                }
            } else {
                break;
            }
        }
        Content content = (Content) obj;
        if (content != null) {
            String imageId = content.getImageId();
            Lazy lazyValue = ViewUtilsKt.screenWidth;
            Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "<this>");
            ImageView previewImage = this.previewImage;
            Intrinsics.checkNotNullParameter(previewImage, "imageView");
            // The image URL is the base followed directly by the id, with '#' replaced by an
            // avatars/ segment and no size part, unlike the image case in MediaContentHolder. A
            // null id passes a null model. The placeholder drawable goes to two calls before the
            // request targets previewImage.
            String s = null;
            ((com.bumptech.glide.k_2) ((com.bumptech.glide.k_2) ((com.bumptech.glide.k_2) com.bumptech.glide.b_2.c(context)
                    .c(context)
                    .j(imageId != null ? ImageBaseUrl.of("https://images.spot.im/image/upload/f_png/")
                    + imageId.replace("#", "avatars/") : s).v(new l(new h_2(), new z_2()), true))
                    .n(ContextCompat.getDrawable(context, R.drawable.landazo_core_ic_image_content_placeholder)))
                    .g(ContextCompat.getDrawable(context, R.drawable.landazo_core_ic_image_content_placeholder))).C(previewImage);
            this.previewTitle.setText(content.getTitle());
            // The card's tap handler is replaced on each bind that finds a preview. It sends
            // CLICK_ON_URL with the content's URL as the action's third argument.
            this.previewDomain.setText(content.getDomain());
            // (PreviewLinkClickListener kind 1, the merged click class: the preview opens its URL.)
            ((MaterialCardView) this.binding.container).setOnClickListener(v -> onItemActionListener.invoke(new comments.action.CommentsAction(
                    landaZo.core.domain.appenum.CommentsActionType.CLICK_ON_URL, comment, content.getUrl(), null, 8)));
        }
    }

    /**
     * The three views are read from binding fields named editText, lengthCounter and layoutView,
     * and they are null-checked here, so the checks run at construction before any bind.
     */
    public PreviewLinkHolder(CommentViewHolderBase commentHolder) {
        super(commentHolder);
        this.commentHolder = commentHolder;
        // The lambda inflates from the item view's context, and only on first use.
        this.fallbackState = p4_2.v(() -> CommentTextBinding.inflate(android.view.LayoutInflater.from(itemView.getContext()))); // DispatchLambda kind 20 (merged class)
        AdditionalInfoBinding binding = commentHolder.previewLinkLayout;
        this.binding = binding;
        ImageView previewImage = (ImageView) binding.editText;
        Intrinsics.checkNotNullExpressionValue(previewImage, "landazoCorePreviewLinkImage");
        this.previewImage = previewImage;
        TextView previewTitle = (TextView) binding.lengthCounter;
        Intrinsics.checkNotNullExpressionValue(previewTitle, "landazoCorePreviewLinkText");
        this.previewTitle = previewTitle;
        TextView previewDomain = (TextView) binding.layoutView;
        Intrinsics.checkNotNullExpressionValue(previewDomain, "landazoCoreDomainName");
        this.previewDomain = previewDomain;
    }
}
