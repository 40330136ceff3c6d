/*
 * Inflates the landazo_core_item_comment layout, resolves every required child view and groups
 * each sub-layout's views into shared binding classes before storing them in final fields. inflate
 * walks the hierarchy in a fixed order and descends into each sub-layout (footer, preview link,
 * status row, user info) right after finding its container. Before each lookup it records the
 * resource id in a tracking variable, so a failed lookup falls through to a throw that names that
 * id. Only a fully resolved tree reaches the constructor, and getRoot then returns the inflated
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cellit.cellitnews.wrgb.R;
import com.google.android.material.card.MaterialCardView;

import landaZo.core.view.CommentLabel;
import landaZo.core.view.ResizableTextView;
import landaZo.core.view.rankview.VoteButton;
import landaZo.core.view.subscriberbadge.OWUserSubscriberBadge;

/**
 * Binding for the landazo_core_item_comment layout. Sub-layouts are held as nested bindings, and
 * several reuse shared binding classes whose field names follow a different layout.
 */
public final class CommentItemBinding2 implements ViewBinding {
    /**
     * Inflated root of the comment item; getRoot returns it unchanged.
     */
    public final ConstraintLayout rootLayout;
    public final ImageView replyLeaf;
    /**
     * Bound from the reply_lines child through ReplyLinesBinding.bind.
     */
    public final ReplyLinesBinding replyLines;
    public final View bottomSeparator;
    /**
     * Wraps the disabled-comment view, which inflate stores without looking up any of its
     * children.
     */
    public final PlainViewBinding disabledView;
    /**
     * Footer row built as a layoutType-0 ConversationInfoBinding, so its fields hold the footer's
     * views under other names. viewMoreReplies holds the reply button and bottomSpace the share
     * button; replyLines and progressBar hold the dislike and like buttons; contentLayout and
     * guideline hold the dislike and like counts; replyLeaf and arrow hold the reply and share
     * dots.
     */
    public final ConversationInfoBinding footerInfo;
    public final CommentLabel commentLabel;
    public final View topSeparator;
    /**
     * Image content sub-layout, bound through LoaderCardBinding.bind.
     */
    public final LoaderCardBinding imageContent;
    /**
     * Preview-link card as a layoutType-7 AdditionalInfoBinding: container is the
     * MaterialCardView, layoutView the domain-name text, editText the preview image and
     * lengthCounter the preview text.
     */
    public final AdditionalInfoBinding previewLink;
    /**
     * Moderation status row, holding its LinearLayout, the status icon and the status message.
     */
    public final IconTextRowBinding statusView;
    /**
     * Wraps the ResizableTextView that shows the comment text.
     */
    public final CommentTextBinding textContent;
    /**
     * User-info header, built from the avatar binding and the user_info children: created time,
     * flow layout, more-comments image, name, reply text, reply dot, tag, tag card and subscriber
     * badge.
     */
    public final CommentItemBinding userInfo;
    /**
     * View-more-replies row as produced by ConversationInfoBinding.bind, which makes it a
     * layoutType-2 binding with a ConstraintLayout root.
     */
    public final ConversationInfoBinding viewMoreReplies;

    /**
     * Stores the parts as given; inflate calls it only after every view lookup has succeeded.
     */
    public CommentItemBinding2(ConstraintLayout constraintLayout, ImageView imageView, ReplyLinesBinding replyLinesBinding, View view, PlainViewBinding plainViewBinding, ConversationInfoBinding conversationInfoBinding, CommentLabel commentLabel, View view2, LoaderCardBinding loaderCardBinding, AdditionalInfoBinding additionalInfoBinding, IconTextRowBinding iconTextRowBinding, CommentTextBinding commentTextBinding, CommentItemBinding commentItemBinding, ConversationInfoBinding conversationInfoBinding2) {
        this.rootLayout = constraintLayout;
        this.replyLeaf = imageView;
        this.replyLines = replyLinesBinding;
        this.bottomSeparator = view;
        this.disabledView = plainViewBinding;
        this.footerInfo = conversationInfoBinding;
        this.commentLabel = commentLabel;
        this.topSeparator = view2;
        this.imageContent = loaderCardBinding;
        this.previewLink = additionalInfoBinding;
        this.statusView = iconTextRowBinding;
        this.textContent = commentTextBinding;
        this.userInfo = commentItemBinding;
        this.viewMoreReplies = conversationInfoBinding2;
    }

    /**
     * The parent only supplies layout parameters because attachToParent is false, so the caller
     * must add getRoot() to a parent itself. Throws NullPointerException naming the first required
     * view that cannot be found.
     */
    public static CommentItemBinding2 inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootLayout = inflater.inflate(R.layout.landazo_core_item_comment, parent, false);
        // reply_leaf tracks the next root-level id. Each step reassigns it before its lookup, so
        // the throw that control falls to reports exactly the id that came back null. For example,
        // if the bottom separator is absent, reply_leaf holds
        // landazo_core_comment_bottom_separator when control reaches the last throw.
        int reply_leaf = R.id.reply_leaf;
        ImageView replyLeaf = (ImageView) ViewBindings.findChildViewById(rootLayout, R.id.reply_leaf);
        if (replyLeaf != null) {
            reply_leaf = R.id.reply_lines;
            View replyLinesView = ViewBindings.findChildViewById(rootLayout, R.id.reply_lines);
            if (replyLinesView != null) {
                // The reply_lines child is handed to ReplyLinesBinding.bind as its own root before
                // the next root-level lookup.
                ReplyLinesBinding replyLines = ReplyLinesBinding.bind(replyLinesView);
                reply_leaf = R.id.landazo_core_comment_bottom_separator;
                View commentBottomSeparato = ViewBindings.findChildViewById(rootLayout, R.id.landazo_core_comment_bottom_separator);
                if (commentBottomSeparato != null) {
                    reply_leaf = R.id.landazo_core_comment_disabled_view;
                    View commentDisabledView = ViewBindings.findChildViewById(rootLayout, R.id.landazo_core_comment_disabled_view);
                    if (commentDisabledView != null) {
                        // The disabled view is wrapped directly, with no child lookups.
                        PlainViewBinding disabledView = new PlainViewBinding(commentDisabledView, 0);
                        reply_leaf = R.id.landazo_core_comment_footer_info;
                        View commentFooterInfo = ViewBindings.findChildViewById(rootLayout, R.id.landazo_core_comment_footer_info);
                        if (commentFooterInfo != null) {
                            // Footer children are searched inside the footer view, not the root,
                            // and use their own tracking id, so the error message names the footer
                            // child and resolves it through the footer's resources.
                            int landazo_core_button_reply = R.id.landazo_core_button_reply;
                            TextView footerReplyView = (TextView) ViewBindings.findChildViewById(commentFooterInfo, R.id.landazo_core_button_reply);
                            if (footerReplyView != null) {
                                landazo_core_button_reply = R.id.landazo_core_button_share;
                                TextView shareButton = (TextView) ViewBindings.findChildViewById(commentFooterInfo, R.id.landazo_core_button_share);
                                if (shareButton != null) {
                                    landazo_core_button_reply = R.id.landazo_core_cb_dislike;
                                    VoteButton footerDislikeButton = (VoteButton) ViewBindings.findChildViewById(commentFooterInfo, R.id.landazo_core_cb_dislike);
                                    if (footerDislikeButton != null) {
                                        landazo_core_button_reply = R.id.landazo_core_cb_like;
                                        VoteButton footerLikeButton = (VoteButton) ViewBindings.findChildViewById(commentFooterInfo, R.id.landazo_core_cb_like);
                                        if (footerLikeButton != null) {
                                            landazo_core_button_reply = R.id.landazo_core_dislikes_count;
                                            TextView dislikesCount = (TextView) ViewBindings.findChildViewById(commentFooterInfo, R.id.landazo_core_dislikes_count);
                                            if (dislikesCount != null) {
                                                landazo_core_button_reply = R.id.landazo_core_likes_count;
                                                TextView likesCount = (TextView) ViewBindings.findChildViewById(commentFooterInfo, R.id.landazo_core_likes_count);
                                                if (likesCount != null) {
                                                    landazo_core_button_reply = R.id.landazo_core_reply_dot;
                                                    ImageView replyDot = (ImageView) ViewBindings.findChildViewById(commentFooterInfo, R.id.landazo_core_reply_dot);
                                                    if (replyDot != null) {
                                                        // The share dot is looked up without first updating
                                                        // the tracking id; the else branch below sets it, so
                                                        // a missing share dot is still reported by name.
                                                        ImageView shareDot = (ImageView) ViewBindings.findChildViewById(commentFooterInfo, R.id.landazo_core_share_dot);
                                                        if (shareDot != null) {
                                                            // At this point all eight footer children are
                                                            // resolved. The cast requires the footer root to be
                                                            // a LinearLayout, and the layoutType-0 constructor
                                                            // stores the views under the field names described
                                                            // on footerInfo.
                                                            ConversationInfoBinding footerInfo = new ConversationInfoBinding((LinearLayout) commentFooterInfo, footerReplyView, shareButton, footerDislikeButton, footerLikeButton, dislikesCount, likesCount, replyDot, shareDot);
                                                            reply_leaf = R.id.landazo_core_comment_label;
                                                            CommentLabel commentLabel = (CommentLabel) ViewBindings.findChildViewById(rootLayout, R.id.landazo_core_comment_label);
                                                            if (commentLabel != null) {
                                                                reply_leaf = R.id.landazo_core_comment_top_separator;
                                                                View topSeparator = ViewBindings.findChildViewById(rootLayout, R.id.landazo_core_comment_top_separator);
                                                                if (topSeparator != null) {
                                                                    reply_leaf = R.id.landazo_core_image_content_layout;
                                                                    View imageContent = ViewBindings.findChildViewById(rootLayout, R.id.landazo_core_image_content_layout);
                                                                    if (imageContent != null) {
                                                                        // LoaderCardBinding.bind resolves the image
                                                                        // content's own children.
                                                                        LoaderCardBinding loaderCard = LoaderCardBinding.bind(imageContent);
                                                                        reply_leaf = R.id.landazo_core_preview_link_content_layout;
                                                                        View previewLink = ViewBindings.findChildViewById(rootLayout, R.id.landazo_core_preview_link_content_layout);
                                                                        if (previewLink != null) {
                                                                            // Preview-link children get their own tracking id,
                                                                            // which is reported through the preview card's
                                                                            // resources.
                                                                            int preview_link_domain_name = R.id.landazo_core_domain_name;
                                                                            TextView domainName = (TextView) ViewBindings.findChildViewById(previewLink, R.id.landazo_core_domain_name);
                                                                            if (domainName != null) {
                                                                                preview_link_domain_name = R.id.landazo_core_preview_link_image;
                                                                                ImageView linkImageView = (ImageView) ViewBindings.findChildViewById(previewLink, R.id.landazo_core_preview_link_image);
                                                                                if (linkImageView != null) {
                                                                                    preview_link_domain_name = R.id.landazo_core_preview_link_text;
                                                                                    TextView linkText = (TextView) ViewBindings.findChildViewById(previewLink, R.id.landazo_core_preview_link_text);
                                                                                    if (linkText != null) {
                                                                                        // Type 7 makes AdditionalInfoBinding.getRoot cast
                                                                                        // the container to MaterialCardView, the same class
                                                                                        // cast here, so the type must stay 7 while the card
                                                                                        // is a MaterialCardView.
                                                                                        AdditionalInfoBinding previewLinkInfo = new AdditionalInfoBinding((MaterialCardView) previewLink, domainName, linkImageView, linkText, 7);
                                                                                        reply_leaf = R.id.landazo_core_status;
                                                                                        View linkStatus = ViewBindings.findChildViewById(rootLayout, R.id.landazo_core_status);
                                                                                        if (linkStatus != null) {
                                                                                            // The status-row children, icon then message, are
                                                                                            // searched inside the status view with a tracking id
                                                                                            // of their own.
                                                                                            int landazo_core_moderation_status_icon = R.id.landazo_core_moderation_status_icon;
                                                                                            ImageView linkIcon = (ImageView) ViewBindings.findChildViewById(linkStatus, R.id.landazo_core_moderation_status_icon);
                                                                                            if (linkIcon != null) {
                                                                                                landazo_core_moderation_status_icon = R.id.landazo_core_moderation_status_message;
                                                                                                TextView linkMessage = (TextView) ViewBindings.findChildViewById(linkStatus, R.id.landazo_core_moderation_status_message);
                                                                                                if (linkMessage != null) {
                                                                                                    // The status view must be a LinearLayout for this
                                                                                                    // cast.
                                                                                                    IconTextRowBinding linkAdditionalInfo = new IconTextRowBinding((LinearLayout) linkStatus, linkIcon, linkMessage, 1);
                                                                                                    reply_leaf = R.id.landazo_core_text_content;
                                                                                                    View linkContent = ViewBindings.findChildViewById(rootLayout, R.id.landazo_core_text_content);
                                                                                                    if (linkContent != null) {
                                                                                                        // The text content is not searched further: the
                                                                                                        // found view itself must be a ResizableTextView, and
                                                                                                        // it is passed to CommentTextBinding in both
                                                                                                        // positions.
                                                                                                        ResizableTextView commentResizableTextView = (ResizableTextView) linkContent;
                                                                                                        CommentTextBinding commentText = new CommentTextBinding(commentResizableTextView, commentResizableTextView);
                                                                                                        reply_leaf = R.id.landazo_core_user_info;
                                                                                                        View linkInfo = ViewBindings.findChildViewById(rootLayout, R.id.landazo_core_user_info);
                                                                                                        if (linkInfo != null) {
                                                                                                            // User-info children are searched inside the
                                                                                                            // user_info view. The avatar is bound first through
                                                                                                            // LayoutVariantBinding.bindAvatar; the rest are
                                                                                                            // plain lookups reported with linkInfoDescription.
                                                                                                            int linkInfoDescription = R.id.avatar;
                                                                                                            View linkInfoDescriptionView = ViewBindings.findChildViewById(linkInfo, R.id.avatar);
                                                                                                            if (linkInfoDescriptionView != null) {
                                                                                                                LayoutVariantBinding linkInfoDescriptionBinding = LayoutVariantBinding.bindAvatar(linkInfoDescriptionView);
                                                                                                                linkInfoDescription = R.id.landazo_core_created_time;
                                                                                                                TextView dateDescription = (TextView) ViewBindings.findChildViewById(linkInfo, R.id.landazo_core_created_time);
                                                                                                                if (dateDescription != null) {
                                                                                                                    linkInfoDescription = R.id.landazo_core_flow_layout;
                                                                                                                    ConstraintLayout linkInfoDescriptionLayout = (ConstraintLayout) ViewBindings.findChildViewById(linkInfo, R.id.landazo_core_flow_layout);
                                                                                                                    if (linkInfoDescriptionLayout != null) {
                                                                                                                        linkInfoDescription = R.id.landazo_core_more_comments;
                                                                                                                        ImageView linkInfoImage = (ImageView) ViewBindings.findChildViewById(linkInfo, R.id.landazo_core_more_comments);
                                                                                                                        if (linkInfoImage != null) {
                                                                                                                            linkInfoDescription = R.id.landazo_core_name;
                                                                                                                            TextView linkInfoText = (TextView) ViewBindings.findChildViewById(linkInfo, R.id.landazo_core_name);
                                                                                                                            if (linkInfoText != null) {
                                                                                                                                linkInfoDescription = R.id.landazo_core_reply;
                                                                                                                                TextView linkReplyText = (TextView) ViewBindings.findChildViewById(linkInfo, R.id.landazo_core_reply);
                                                                                                                                if (linkReplyText != null) {
                                                                                                                                    linkInfoDescription = R.id.landazo_core_reply_dot;
                                                                                                                                    ImageView linkReplyImage = (ImageView) ViewBindings.findChildViewById(linkInfo, R.id.landazo_core_reply_dot);
                                                                                                                                    if (linkReplyImage != null) {
                                                                                                                                        linkInfoDescription = R.id.landazo_core_tag;
                                                                                                                                        TextView linkInfoStatus = (TextView) ViewBindings.findChildViewById(linkInfo, R.id.landazo_core_tag);
                                                                                                                                        if (linkInfoStatus != null) {
                                                                                                                                            linkInfoDescription = R.id.landazo_core_tag_card;
                                                                                                                                            MaterialCardView linkInfoStatusCard = (MaterialCardView) ViewBindings.findChildViewById(linkInfo, R.id.landazo_core_tag_card);
                                                                                                                                            if (linkInfoStatusCard != null) {
                                                                                                                                                linkInfoDescription = R.id.landazo_core_user_subscriber_badge;
                                                                                                                                                OWUserSubscriberBadge subscriberBadge = (OWUserSubscriberBadge) ViewBindings.findChildViewById(linkInfo, R.id.landazo_core_user_subscriber_badge);
                                                                                                                                                if (subscriberBadge != null) {
                                                                                                                                                    // The user_info container must be a
                                                                                                                                                    // ConstraintLayout. The avatar binding and the nine
                                                                                                                                                    // looked-up views are passed in the same order they
                                                                                                                                                    // were found.
                                                                                                                                                    CommentItemBinding userInfo = new CommentItemBinding((ConstraintLayout) linkInfo, linkInfoDescriptionBinding, dateDescription, linkInfoDescriptionLayout, linkInfoImage, linkInfoText, linkReplyText, linkReplyImage, linkInfoStatus, linkInfoStatusCard, subscriberBadge);
                                                                                                                                                    reply_leaf = R.id.landazo_view_more_replies;
                                                                                                                                                    View viewMoreReplies = ViewBindings.findChildViewById(rootLayout, R.id.landazo_view_more_replies);
                                                                                                                                                    if (viewMoreReplies != null) {
                                                                                                                                                        // ConversationInfoBinding.bind requires a
                                                                                                                                                        // ConstraintLayout root holding bottom_space,
                                                                                                                                                        // guideline2, reply_leaf, reply_lines,
                                                                                                                                                        // landazo_core_arrow, landazo_core_replies_progress
                                                                                                                                                        // and landazo_core_view_more_replies, and throws its
                                                                                                                                                        // own NullPointerException when any of them is
                                                                                                                                                        // absent.
                                                                                                                                                        ConversationInfoBinding viewMoreRepliesInfo = ConversationInfoBinding.bind(viewMoreReplies);
                                                                                                                                                        // Reached only when every lookup above succeeded;
                                                                                                                                                        // the root cast assumes the layout's top element is
                                                                                                                                                        // a ConstraintLayout.
                                                                                                                                                        return new CommentItemBinding2((ConstraintLayout) rootLayout, replyLeaf, replyLines, commentBottomSeparato, disabledView, footerInfo, commentLabel, topSeparator, loaderCard, previewLinkInfo, linkAdditionalInfo, commentText, userInfo, viewMoreRepliesInfo);
                                                                                                                                                    }
                                                                                                                                                    // Reached only when the view-more-replies container
                                                                                                                                                    // cannot be found.
                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(rootLayout.getResources().getResourceName(reply_leaf)));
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
                                                                                                            // A user-info child could not be found.
                                                                                                            // linkInfoDescription names it: if only the tag card
                                                                                                            // is absent, it holds landazo_core_tag_card, because
                                                                                                            // every lookup before it succeeded.
                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(linkInfo.getResources().getResourceName(linkInfoDescription)));
                                                                                                        }
                                                                                                    }
                                                                                                    // Reached when either the text content or the
                                                                                                    // user_info container is absent; reply_leaf holds
                                                                                                    // whichever of those two ids was tried last.
                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(rootLayout.getResources().getResourceName(reply_leaf)));
                                                                                                }
                                                                                            }
                                                                                            // The status icon or the status message could not be
                                                                                            // found inside the status row.
                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(linkStatus.getResources().getResourceName(landazo_core_moderation_status_icon)));
                                                                                        }
                                                                                        // The status row itself could not be found.
                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(rootLayout.getResources().getResourceName(reply_leaf)));
                                                                                    }
                                                                                }
                                                                            }
                                                                            // The domain name, preview image or preview text
                                                                            // could not be found inside the preview card.
                                                                            throw new NullPointerException("Missing required view with ID: ".concat(previewLink.getResources().getResourceName(preview_link_domain_name)));
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            // Covers the comment label, top separator, image
                                                            // content and preview-link container, each stored in
                                                            // reply_leaf just before its lookup.
                                                            throw new NullPointerException("Missing required view with ID: ".concat(rootLayout.getResources().getResourceName(reply_leaf)));
                                                        } else {
                                                            // The tracking id is set only here, so the footer
                                                            // throw below names the share dot.
                                                            landazo_core_button_reply = R.id.landazo_core_share_dot;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // A footer child could not be found. If the like button is absent, the
                            // tracking id still holds landazo_core_cb_like, every later footer
                            // lookup is skipped, and control lands here.
                            throw new NullPointerException("Missing required view with ID: ".concat(commentFooterInfo.getResources().getResourceName(landazo_core_button_reply)));
                        }
                    }
                }
            }
        }
        // Covers the first five root-level lookups: reply leaf, reply lines, bottom separator,
        // disabled view and footer container.
        throw new NullPointerException("Missing required view with ID: ".concat(rootLayout.getResources().getResourceName(reply_leaf)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
