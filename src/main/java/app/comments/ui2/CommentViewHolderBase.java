/*
 * Binds one comment row in a RecyclerView: the author header, moderation status, relative time,
 * reply and share actions, like and dislike votes, labels, subscriber badge, and a timed highlight
 * for new live comments. The constructor copies each child binding of CommentItemBinding2 into
 * public fields, and the getters hand those views to the voting base class and to
 * ReplyLinesProvider. Each bind replaces the listeners, visibilities and any running highlight
 * left by the previous comment. The show* methods only turn content sections visible, so
 * subclasses call them from their constructors to fix a layout variant.
 */
package app.comments.ui2;

import ag.c1;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.cellit.cellitnews.wrgb.R;
import com.facebook.react.uimanager.d0_2;
import com.google.android.material.card.MaterialCardView;

import extensions.CommonExtensions;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.ui.ViewUtilsKt;
import app.ui.CompactNumberFormatter;
import app.ui.binding.AdditionalInfoBinding;
import app.ui.binding.CommentItemBinding;
import app.ui.binding.CommentItemBinding2;
import app.ui.binding.CommentTextBinding;
import app.ui.binding.IconTextRowBinding;
import app.ui.binding.LayoutVariantBinding;
import app.ui.binding.LoaderCardBinding;
import app.ui.binding.PlainViewBinding;
import app.ui.binding.ConversationInfoBinding;
import app.ui.binding.ReplyLinesBinding;
import app.comments.text.CommentLongClickListener;
import app.conversation.bindings.CommunityQuestionClickHandler;
import app.live.indicator.BackgroundFadeListener;
import app.live.indicator.BadgeParams;
import app.live.indicator.CommentActionsBinder;
import app.vote.ui.OnVoteChangedListener;
import app.vote.ui.VoteState;
import landazo.user.profile.BadgeCountEmitter;
import landazo.user.profile.UserProfileViewModel;
import ui.lifecycle.AnimatedViewState;

import landaZo.core.domain.appenum.CommentStatus;
import landaZo.core.domain.appenum.LikeState;
import landaZo.core.domain.model.Comment;
import landaZo.core.domain.model.CommentLabelConfig;
import landaZo.core.domain.model.CommentLabels;
import landaZo.core.domain.model.Rank;
import landaZo.core.domain.model.TranslationTextOverrides;
import landaZo.core.domain.model.User;
import landaZo.core.view.CommentLabel;
import landaZo.core.view.rankview.VoteButton;
import landaZo.core.view.subscriberbadge.OWUserSubscriberBadge;

public abstract class CommentViewHolderBase extends CommentVotingViewHolder implements ReplyLinesProvider {
    public final View bottomSeparator;
    public final LoaderCardBinding imageContentLayout;
    public final ConversationInfoBinding footerInfo;
    public final PlainViewBinding disabledView;
    public final CommentLabel commentLabel;
    public final AdditionalInfoBinding previewLinkLayout;
    public final ImageView replyLeaf;
    public final ReplyLinesBinding replyLines;
    public final View topSeparator;
    public final CommentItemBinding userInfo;
    public final CommentTextBinding textContent;
    public final ConversationInfoBinding viewMoreReplies;
    public final IconTextRowBinding statusView;

    /**
     * The fields are filled once here and never reassigned; the root layout is only looked up and
     * not kept, because super already received it.
     */
    public CommentViewHolderBase(CommentItemBinding2 binding, CommentBindFields commentFields) {
        super(binding.rootLayout, commentFields);
        CommentItemBinding2 commentItemBinding2 = binding;

        ConstraintLayout constraintLayout = commentItemBinding2.rootLayout;
        c1.t(constraintLayout, "getRoot(...)");

        PlainViewBinding plainViewBinding = commentItemBinding2.disabledView;
        c1.t(plainViewBinding, "landazoCoreCommentDisabledView");
        this.disabledView = plainViewBinding;

        ConversationInfoBinding repliesBinding = commentItemBinding2.footerInfo;
        c1.t(repliesBinding, "landazoCoreCommentFooterInfo");
        this.footerInfo = repliesBinding;

        LoaderCardBinding loaderCardBinding = commentItemBinding2.imageContent;
        c1.t(loaderCardBinding, "landazoCoreImageContentLayout");
        this.imageContentLayout = loaderCardBinding;

        CommentLabel commentLabel = commentItemBinding2.commentLabel;
        c1.t(commentLabel, "landazoCoreCommentLabel");
        this.commentLabel = commentLabel;

        AdditionalInfoBinding additionalInfoBinding = commentItemBinding2.previewLink;
        c1.t(additionalInfoBinding, "landazoCorePreviewLinkContentLayout");
        this.previewLinkLayout = additionalInfoBinding;

        ImageView imageView = commentItemBinding2.replyLeaf;
        c1.t(imageView, "replyLeaf");
        this.replyLeaf = imageView;

        ReplyLinesBinding replyLinesBinding = commentItemBinding2.replyLines;
        c1.t(replyLinesBinding, "replyLines");
        this.replyLines = replyLinesBinding;

        IconTextRowBinding iconTextRowBinding = commentItemBinding2.statusView;
        c1.t(iconTextRowBinding, "landazoCoreStatus");
        this.statusView = iconTextRowBinding;

        CommentTextBinding commentTextBinding = commentItemBinding2.textContent;
        c1.t(commentTextBinding, "landazoCoreTextContent");
        this.textContent = commentTextBinding;

        CommentItemBinding commentItemBinding = commentItemBinding2.userInfo;
        c1.t(commentItemBinding, "landazoCoreUserInfo");
        this.userInfo = commentItemBinding;

        ConversationInfoBinding repliesBinding2 = commentItemBinding2.viewMoreReplies;
        c1.t(repliesBinding2, "landazoViewMoreReplies");
        this.viewMoreReplies = repliesBinding2;

        View view = commentItemBinding2.bottomSeparator;
        c1.t(view, "landazoCoreCommentBottomSeparator");
        this.bottomSeparator = view;

        View view2 = commentItemBinding2.topSeparator;
        c1.t(view2, "landazoCoreCommentTopSeparator");
        this.topSeparator = view2;
    }

    /**
     * Shows the comment text and applies the link color.
     */
    public final void showTextContent() {
        View root = textContent.rootView;
        c1.t(root, "getRoot(...)");
        root.setVisibility(View.VISIBLE);
        // A non-null brandColor in commentFields wins. Otherwise the link color falls back to the
        // landazo_core_brand_color resource.
        textContent.rootView.setLinkTextColor(((CommentBindFields) commentFields).brandColor != null ? ((CommentBindFields) commentFields).brandColor : ContextCompat.getColor(context, R.color.landazo_core_brand_color));
    }

    /**
     * Shows the image content layout.
     */
    public final void showImageContent() {
        View root = imageContentLayout.getCardView();
        c1.t(root, "getRoot(...)");
        root.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the link preview layout.
     */
    public final void showPreviewLink() {
        View root = (MaterialCardView) previewLinkLayout.container;
        c1.t(root, "getRoot(...)");
        root.setVisibility(View.VISIBLE);
    }

    /**
     * Go by the returned field, not the accessor name: getVotingBinding yields disabledView,
     * getViewMoreRepliesView yields footerInfo, getSubscriberBinding yields statusView,
     * getSubscriberBadgeBinding yields userInfo, getSeparatorView yields topSeparator and
     * getContentView yields bottomSeparator.
     */
    @Override
    public final CommentTextBinding getLines() {
        return textContent;
    }

    @Override
    public final View getReplyLeaf() {
        return replyLeaf;
    }

    @Override
    public final ReplyLinesBinding getReplyLines() {
        return replyLines;
    }

    @Override
    public final PlainViewBinding getVotingBinding() {
        return disabledView;
    }

    @Override
    public final ConversationInfoBinding getViewMoreRepliesView() {
        return footerInfo;
    }

    @Override
    public final CommentLabel getCommentLabel() {
        return commentLabel;
    }

    @Override
    public final IconTextRowBinding getSubscriberBinding() {
        return statusView;
    }

    @Override
    public final View getSeparatorView() {
        return topSeparator;
    }

    @Override
    public final CommentItemBinding getSubscriberBadgeBinding() {
        return userInfo;
    }

    @Override
    public final ConversationInfoBinding getViewMoreRepliesButton() {
        return viewMoreReplies;
    }

    @Override
    public final View getContentView() {
        return bottomSeparator;
    }

    /**
     * Fills the row from bindArgs.commentVM.owner.comment in a fixed order: moderation status,
     * author header, time, footer actions, votes, reply lines, label, subscriber badge, highlight,
     * separators. View listeners are set rather than added, so a rebound holder does not keep
     * click handlers from the previous comment.
     */
    @Override
    public void bind(BindArguments bindArgs) {
        Comment comment = bindArgs.commentVM.owner.comment;
        Integer num = bindArgs.brandColor;
        // A brand color in bindArgs wins; otherwise the default from lazyBinding is used, and this
        // one value tints the status link, role tag, vote buttons, subscriber badge and highlight.
        int resolvedBrandColor = num != null ? num.intValue() : ((Number) lazyBinding.getValue()).intValue();
        // The three moderation callbacks are built up front: kind 0 serves blocked and rejected
        // comments, kind 1 replaces it for pending ones, and kind 2 backs the tap on disabledView.
        kotlin.jvm.functions.Function0 callBackClark = new ModerationInfoAction(this, comment, 0);
        final ModerationInfoAction callBackPending = new ModerationInfoAction(this, comment, 1);
        final ModerationInfoAction callBackLearnMore = new ModerationInfoAction(this, comment, 2);

        // Moderation status is only shown to the comment's owner
        int containerId = 0;
        int statusIcon = 0;
        if (comment.isCommentOwner(bindArgs.userId)) {
            if (comment.getStatus() == CommentStatus.BLOCKED) {
                statusIcon = R.drawable.landazo_core_ic_blocked;
                containerId = R.string.landazo_core_status_comment_rejected;
            } else if (comment.getStatus() == CommentStatus.REJECT) {
                statusIcon = R.drawable.landazo_core_ic_rejected;
                containerId = R.string.landazo_core_status_comment_rejected;
            } else if ((comment.getStatus() == CommentStatus.PENDING || comment.getStatus() == CommentStatus.REQUIRE_APPROVAL) && !comment.getPublished()) {
                containerId = comment.getStrictMode() ? R.string.landazo_core_status_comment_pending_strict : R.string.landazo_core_status_comment_pending;
                statusIcon = R.drawable.landazo_core_ic_pending;
                callBackClark = callBackPending;
            }
        }

        IconTextRowBinding iconTextRowBinding = statusView;
        PlainViewBinding plainViewBinding = disabledView;
        if (containerId != 0) {
            View containerRoot = iconTextRowBinding.rootView;
            c1.t(containerRoot, "getRoot(...)");
            ImageView separatorImage = iconTextRowBinding.icon;
            c1.t(separatorImage, "landazoCoreModerationStatusIcon");
            TextView separatorText = iconTextRowBinding.text;
            c1.t(separatorText, "landazoCoreModerationStatusMessage");
            View containerBinding = plainViewBinding.root;
            c1.t(containerBinding, "getRoot(...)");
            containerRoot.setVisibility(View.VISIBLE);
            if (statusIcon != 0) {
                separatorImage.setImageResource(statusIcon);
                separatorImage.setVisibility(View.VISIBLE);
            } else {
                separatorImage.setVisibility(View.GONE);
            }

            // The message is the status string, one space, then the learn-more string; only the
            // learn-more part becomes a link in the brand color, and it runs whichever status
            // callback was selected above.
            String string = separatorText.getContext().getString(containerId);
            String concat2 = string.concat(" ");
            String string2 = separatorText.getContext().getString(R.string.landazo_core_clarity_learn_more);
            c1.t(string2, "getString(...)");
            separatorText.setText(concat2 + string2);
            // (LinkClickAction kind 2, the merged click class: the link runs the status callback;
            // ConversationEntry is Kotlin's Pair and applyClickableLinks ViewUtilsKt.setClickableSpans.)
            final kotlin.jvm.functions.Function0 statusCallback = callBackClark;
            kotlin.jvm.functions.Function1<View, kotlin.Unit> clickAction = v -> { statusCallback.invoke(); return kotlin.Unit.INSTANCE; };

            kotlin.Pair[] conversationEntries = {new kotlin.Pair(string2, clickAction)};
            ViewUtilsKt.setClickableSpans(separatorText, conversationEntries, resolvedBrandColor, true);

            containerBinding.setVisibility(View.VISIBLE);
            // Tapping anywhere on disabledView runs the kind 2 callback instead of the status
            // callback.
            containerBinding.setOnClickListener(new CommunityQuestionClickHandler(() -> { callBackLearnMore.invoke(); return kotlin.Unit.INSTANCE; }, 2));
        } else {
            View indicator = iconTextRowBinding.rootView;
            c1.t(indicator, "getRoot(...)");
            View disabledRoot = plainViewBinding.root;
            c1.t(disabledRoot, "getRoot(...)");
            indicator.setVisibility(View.GONE);
            disabledRoot.setVisibility(View.GONE);
        }

        // In userInfo the field names differ from the views: timeText holds the author name,
        // nameText the created time, avatar the more-comments icon, progress the role tag and
        // container the tag card.
        CommentItemBinding commentItemBinding = userInfo;
        TextView nameText = commentItemBinding.timeText;
        c1.t(nameText, "landazoCoreName");
        ImageView avatarImage = (ImageView) ((LayoutVariantBinding) commentItemBinding.indicator).content;
        c1.t(avatarImage, "avatarImage");
        View onlineIndicator = (ImageView) ((LayoutVariantBinding) commentItemBinding.indicator).contentView;
        c1.t(onlineIndicator, "avatarOnlineIndicator");

        User commentUser = comment.getCommentUser();
        nameText.setText(commentUser != null ? commentUser.getDisplayName() : null);
        View nameTextView = commentItemBinding.timeText;
        c1.t(nameTextView, "landazoCoreName");
        View avatarView = (ImageView) ((LayoutVariantBinding) commentItemBinding.indicator).content;
        c1.t(avatarView, "avatarImage");

        // Name and avatar get separate action kinds, 1 and 2; the more-comments icon below uses 0,
        // reply 3 and share 4.
        nameTextView.setOnClickListener(new CommentActionClickListener(this, comment, 1));
        avatarView.setOnClickListener(new CommentActionClickListener(this, comment, 2));
        User commentUser2 = comment.getCommentUser();
        // A null author leaves the name text null and passes a null image id to loadAvatar.
        String id = commentUser2 != null ? commentUser2.getImageId() : null;
        Context aivContext = this.context;
        ViewUtilsKt.loadAvatar(aivContext, id, avatarImage);

        CommentBindFields cbf = (CommentBindFields) commentFields;

        // The online dot is shown for online users and for the current user's own comments
        boolean isOnlineIndicatorVisible = false;
        // The author's online state is checked before the id match, so an online author shows the
        // dot without comparing ids.
        if (c1.k((Boolean) cbf.disableOnlineDotIndicator.invoke(), Boolean.FALSE)) {
            User commentUser3 = comment.getCommentUser();
            if (!c1.k(commentUser3 != null ? Boolean.valueOf(commentUser3.getOnline()) : null, Boolean.TRUE)) {
                User commentUser4 = comment.getCommentUser();
                if (c1.k(bindArgs.userId, commentUser4 != null ? commentUser4.getId() : null)) {
                    isOnlineIndicatorVisible = true;
                }
            } else {
                isOnlineIndicatorVisible = true;
            }
        }

        onlineIndicator.setVisibility(isOnlineIndicatorVisible ? View.VISIBLE : View.GONE);
        User commentUser5 = comment.getCommentUser();
        // When getCommentUser() returns null, the tag and its card are not touched in this bind.
        if (commentUser5 != null) {
            Map<TranslationTextOverrides, String> textOverrides = (Map<TranslationTextOverrides, String>) cbf.translationTextOverrides.invoke();
            String textValue = null;
            // Only the first matching role picks the override key: an admin with no admin override
            // does not fall through to the journalist override but to the built-in strings below.
            // Moderators have an override key but no built-in string, so a moderator with no
            // override gets a tag only through the community-moderator or staff checks.
            if (textOverrides != null) {
                if (commentUser5.isAdmin()) {
                    textValue = textOverrides.get((Object) TranslationTextOverrides.USER_BADGES_ADMIN);
                } else if (commentUser5.isJournalist()) {
                    textValue = textOverrides.get((Object) TranslationTextOverrides.USER_BADGES_JOURNALIST);
                } else if (commentUser5.isModerator()) {
                    textValue = textOverrides.get((Object) TranslationTextOverrides.USER_BADGES_MODERATOR);
                } else if (commentUser5.isCommunityModerator()) {
                    textValue = textOverrides.get((Object) TranslationTextOverrides.USER_BADGES_COMMUNITY_MODERATOR);
                }
            }
            if (textValue == null) {
                if (commentUser5.isAdmin()) {
                    textValue = aivContext.getString(R.string.landazo_core_admin);
                } else if (commentUser5.isJournalist()) {
                    textValue = aivContext.getString(R.string.landazo_core_journalist);
                } else if (commentUser5.isCommunityModerator()) {
                    textValue = aivContext.getString(R.string.landazo_core_user_label_community_moderator);
                } else if (commentUser5.isStaff()) {
                    textValue = aivContext.getString(R.string.landazo_core_user_label_staff);
                }
            }
            TextView textTextView = (TextView) commentItemBinding.progress;
            c1.t(textTextView, "landazoCoreTag");
            MaterialCardView backgroundCard = (MaterialCardView) commentItemBinding.container;
            c1.t(backgroundCard, "landazoCoreTagCard");
            textTextView.setTextColor(resolvedBrandColor);
            textTextView.setText(textValue);
            // The card follows the tag: both show when CommonExtensions.hasText accepts textValue,
            // and both hide otherwise.
            textTextView.setVisibility(CommonExtensions.hasText(textValue) ? View.VISIBLE : View.GONE);
            backgroundCard.setStrokeColor(resolvedBrandColor);
            backgroundCard.setVisibility(textTextView.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        }
        double writtenAt2 = comment.getWrittenAt();
        TextView createdTime = commentItemBinding.nameText;
        c1.t(createdTime, "landazoCoreCreatedTime");

        // Relative creation time: just now, minutes, hours, days, then a date span
        CompactNumberFormatter compactNumberFormatter = this.voteFormatter;
        // getWrittenAt is in seconds, possibly fractional, and is scaled to milliseconds before
        // comparing. The thresholds are one minute, one hour, one day and seven days in
        // milliseconds. Example: 5,400,000 ms elapsed (90 minutes) passes the first two checks and
        // toHours truncates it to 1. A timestamp in the future gives a negative elapsed value and
        // so shows just now.
        long lWrittenAt = (long) (writtenAt2 * 1000L);
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = currentTimeMillis - lWrittenAt;
        Context context = compactNumberFormatter.context;
        String string = null;
        if (elapsed < 60000) {
            String justNow = context.getString(R.string.landazo_core_just_now);
            c1.t(justNow, "getString(...)");
            string = justNow;
        } else {
            if (elapsed < 3600000) {
                Object[] args = {TimeUnit.MILLISECONDS.toMinutes(elapsed)};
                String minutesFormat = context.getString(R.string.landazo_core_minutes_ago);
                c1.t(minutesFormat, "getString(...)");
                string = String.format(minutesFormat, java.util.Arrays.copyOf(args, 1));
            } else {
                if (elapsed < 86400000) {
                    Object[] args = {TimeUnit.MILLISECONDS.toHours(elapsed)};
                    String hoursFormat = context.getString(R.string.landazo_core_hours_ago);
                    c1.t(hoursFormat, "getString(...)");
                    string = String.format(hoursFormat, java.util.Arrays.copyOf(args, 1));
                } else {
                    if (elapsed < 604800000) {
                        Object[] args = {TimeUnit.MILLISECONDS.toDays(elapsed)};
                        String daysFormat = context.getString(R.string.landazo_core_days_ago);
                        c1.t(daysFormat, "getString(...)");
                        string = String.format(daysFormat, java.util.Arrays.copyOf(args, 1));
                    } else {
                        // From seven days on, DateUtils builds the text against the same
                        // currentTimeMillis with a one-minute minimum resolution.
                        string = DateUtils.getRelativeTimeSpanString(lWrittenAt, currentTimeMillis, 60000, 524288).toString();
                    }
                }
            }
        }
        createdTime.setText(string);
        View moreCommentsIcon = commentItemBinding.avatar;
        c1.t(moreCommentsIcon, "landazoCoreMoreComments");
        moreCommentsIcon.setOnClickListener(new CommentActionClickListener(this, comment, 0));

        // The footer binding's field names differ from the views: viewMoreReplies is the reply
        // button, bottomSpace share, replyLeaf and arrow the two dots, progressBar and replyLines
        // the vote buttons, guideline and contentLayout the counts.
        ConversationInfoBinding repliesBinding = footerInfo;
        TextView replyButton = (TextView) repliesBinding.viewMoreReplies;
        c1.t(replyButton, "landazoCoreButtonReply");
        TextView shareButton = (TextView) repliesBinding.bottomSpace;
        c1.t(shareButton, "landazoCoreButtonShare");
        ImageView replyDot = (ImageView) repliesBinding.replyLeaf;
        c1.t(replyDot, "landazoCoreReplyDot");
        ImageView shareDot = (ImageView) repliesBinding.arrow;
        c1.t(shareDot, "landazoCoreShareDot");

        // Reply hides when cbf.isLorraZo is set, while share is shown on every bind; each dot then
        // copies its button's visibility.
        replyButton.setVisibility(cbf.isLorraZo ? View.GONE : View.VISIBLE);
        replyButton.setOnClickListener(new CommentActionClickListener(this, comment, 3));
        shareButton.setVisibility(View.VISIBLE);
        shareButton.setOnClickListener(new CommentActionClickListener(this, comment, 4));

        replyDot.setVisibility(replyButton.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        shareDot.setVisibility(shareButton.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);

        VoteButton cbLike = (VoteButton) repliesBinding.progressBar;
        c1.t(cbLike, "landazoCoreCbLike");
        VoteButton cbDislike = (VoteButton) repliesBinding.replyLines;
        c1.t(cbDislike, "landazoCoreCbDislike");
        TextView likesCount = (TextView) repliesBinding.guideline;
        c1.t(likesCount, "landazoCoreLikesCount");
        TextView dislikesCount = (TextView) repliesBinding.contentLayout;
        c1.t(dislikesCount, "landazoCoreDislikesCount");
        cbLike.setTint(resolvedBrandColor);
        cbDislike.setTint(resolvedBrandColor);

        // The vote state is read from its supplier on each bind. Its selected flag hides the like
        // button and its enabled flag hides the dislike button, and the same flag goes to
        // bindVoteCount with the matching count view.
        VoteState voteState = (VoteState) cbf.votingData.invoke();
        Rank rank = comment.getRank();
        // The old listener is removed before setChecked so any notification raised while restoring
        // state from rank cannot reach the RankVoteAction of the previous bind; a new listener is
        // attached only when the button is shown.
        cbLike.setOnCheckedChangeListener((OnVoteChangedListener) null);
        if (voteState.selected) {
            cbLike.setVisibility(View.GONE);
        } else {
            // The like box is checked when getRankedByCurrentUser equals LikeState.LIKE's state; a
            // null rank leaves both boxes unchecked and both counts at 0.
            boolean shouldCheckVoteButton = rank != null && rank.getRankedByCurrentUser() == LikeState.LIKE.getState();
            cbLike.setChecked(shouldCheckVoteButton);
            cbLike.setOnCheckedChangeListener(new RankVoteAction(this, cbLike, comment, rank, 0));
            cbLike.setVisibility(View.VISIBLE);
        }

        bindVoteCount(rank != null ? rank.getRanksUp() : 0, likesCount, voteState.selected);
        cbDislike.setOnCheckedChangeListener((OnVoteChangedListener) null);
        if (voteState.enabled) {
            cbDislike.setVisibility(View.GONE);
        } else {
            boolean isDislikeAction = rank != null && rank.getRankedByCurrentUser() == LikeState.DISLIKE.getState();
            cbDislike.setChecked(isDislikeAction);
            cbDislike.setOnCheckedChangeListener(new RankVoteAction(this, cbDislike, comment, rank, 1));
            cbDislike.setVisibility(View.VISIBLE);
        }

        bindVoteCount(rank != null ? rank.getRanksDown() : 0, dislikesCount, voteState.enabled);

        // These are the same two buttons as cbLike and cbDislike, looked up again for the icon
        // switch.
        VoteButton like = (VoteButton) repliesBinding.progressBar;
        c1.t(like, "landazoCoreCbLike");
        VoteButton dislike = (VoteButton) repliesBinding.replyLines;
        c1.t(dislike, "landazoCoreCbDislike");
        // LIKE and UP_DOWN set both icons; HEART and RECOMMEND set only the like icon, so the
        // dislike button keeps the icon it already had; any other type changes neither.
        switch (voteState.voteType) {
            case LIKE:
                like.setIcon(R.drawable.landazo_core_ic_vote_like);
                dislike.setIcon(R.drawable.landazo_core_ic_vote_dislike);
                break;
            case HEART:
                like.setIcon(R.drawable.landazo_core_ic_vote_heart);
                break;
            case RECOMMEND:
                like.setIcon(R.drawable.landazo_core_ic_vote_recommend);
                break;
            case UP_DOWN:
                like.setIcon(R.drawable.landazo_core_ic_vote_up);
                dislike.setIcon(R.drawable.landazo_core_ic_vote_down);
                break;
            default:
                break;
        }

        bindReplyLines(comment);
        // The label shows only when the comment has labels and the config supplier maps them to a
        // non-null config, whose id, color, text and image URL feed the bind.
        CommentLabels commentLabels = comment.getLabels();
        CommentLabel customBadgeView = commentLabel;
        boolean isVisible = false;
        if (commentLabels != null) {
            CommentLabelConfig commentLabelConfig = (CommentLabelConfig) cbf.commentLabelConfig.invoke(commentLabels);
            if (commentLabelConfig != null) {
                customBadgeView.bind(new BadgeParams(commentLabelConfig.getId(), commentLabelConfig.getColorInt(), commentLabelConfig.getText(),
                        commentLabelConfig.getImageUrlString()), customBadgeView.state);
                isVisible = true;
            }
        }

        customBadgeView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        // The badge view receives the author's profile view model in its x field; a
        // BadgeCountEmitter with the brand color is handed to d0_2.E and the result attached
        // through CommonExtensions.attachTo, and a SubscriberBadgeUpdate is handed to d0_2.E with
        // voteStateFlow.
        UserProfileViewModel viewModel = bindArgs.commentVM.owner.commentUser;
        OWUserSubscriberBadge subscriberBadge = (OWUserSubscriberBadge) commentItemBinding.subscriberBadge;
        c1.t(subscriberBadge, "landazoCoreUserSubscriberBadge");
        c1.u(viewModel, "viewModel");
        subscriberBadge.x = viewModel;
        CommonExtensions.attachTo(d0_2.E(subscriberBadge.y, null, null, new BadgeCountEmitter(viewModel, resolvedBrandColor, null), 3), subscriberBadge.c0);
        d0_2.E(voteStateFlow, null, null, new SubscriberBadgeUpdate(viewModel, subscriberBadge, this, null), 3);

        ConstraintLayout reactionsLayout = viewMoreReplies.getConstraintRoot();
        c1.t(reactionsLayout, "getRoot(...)");
        boolean isLorraZo = bindArgs.isLorraZo;
        ModerationInfoAction leftAction = new ModerationInfoAction(this, comment, 3);

        // Actions 3 and 4 are the binder's two callbacks, passed with the layout, comment,
        // isLorraZo and brand color; the binder object is not kept.
        new CommentActionsBinder(reactionsLayout, comment, isLorraZo, resolvedBrandColor, leftAction, new ModerationInfoAction(this, comment, 4));

        boolean isLorraZo2 = bindArgs.isLorraZo;
        // For rows with isLorraZo set, or comments no longer new, any highlight left from the
        // previous bind is cancelled: the animator stops, listeners are dropped and
        // votingViewModel becomes null. A delayed step still pending then sees null and clears the
        // background to transparent.
        if (isLorraZo2 || !comment.isNewBlitzComment()) {
            if (votingViewModel != null) {
                AnimatedViewState animatedViewState2 = votingViewModel;
                if (animatedViewState2 != null) {
                    ValueAnimator valueAnimator = (ValueAnimator) animatedViewState2.valueAnimator;
                    if (valueAnimator != null) {
                        valueAnimator.cancel();
                    }
                    animatedViewState2.active = false;
                    if (animatedViewState2.animatorSet != null) {
                        AnimatorSet animatorSet = (AnimatorSet) animatedViewState2.animatorSet;
                        if (animatorSet != null) {
                            animatorSet.removeAllListeners();
                        }
                        animatedViewState2.animatorSet = null;
                    }
                }
                votingViewModel = null;
            }
        } else {
            // Highlights a new live comment by fading the item background to the brand color
            final int argb = ColorUtils.setAlphaComponent(resolvedBrandColor, 50);
            AnimatedViewState animatedViewState3 = new AnimatedViewState(13, 0);
            // votingViewModel holds the current highlight state; the delayed step compares against
            // it to tell whether this holder has been rebound in the meantime.
            votingViewModel = animatedViewState3;
            View view3 = itemView;
            c1.t(view3, "itemView");

            ModerationInfoAction action = new ModerationInfoAction(this, comment, 5);

            kotlin.jvm.functions.Function0<kotlin.Unit> resetAnim = () -> { comment.setNewBlitzComment(false); return kotlin.Unit.INSTANCE; }; // DispatchLambda kind 22 (merged class)

            // Skip when an earlier highlight is still started or running
            AnimatorSet currentSet = (AnimatorSet) animatedViewState3.animatorSet;
            boolean busy = currentSet != null
                    && (!c1.k(currentSet.isStarted(), Boolean.FALSE) || !c1.k(currentSet.isRunning(), Boolean.FALSE));
            if (!busy) {
                ValueAnimator valueAnimator3 = (ValueAnimator) animatedViewState3.valueAnimator;
                if (valueAnimator3 != null) {
                    valueAnimator3.cancel();
                }
                animatedViewState3.active = false;

                // The fade starts from the current background if it is a ColorDrawable, else from
                // 0, which is transparent, and lasts 750 ms; BackgroundFadeListener receives each
                // update together with action kind 5.
                Drawable drawable = view3.getBackground();
                ColorDrawable colorDrawable = drawable instanceof ColorDrawable ? (ColorDrawable) drawable : null;
                int color = colorDrawable != null ? colorDrawable.getColor() : 0;

                ObjectAnimator animator = ObjectAnimator.ofObject(view3, "backgroundColor", new ArgbEvaluator(), Integer.valueOf(color), Integer.valueOf(argb));
                animator.setDuration(750);
                animator.addUpdateListener(new BackgroundFadeListener(animatedViewState3, action, view3));
                animator.start();

                // The delayed step runs 2000 ms after start, which is 1250 ms after the fade ends,
                // on the main thread.
                // (com.facebook.react.devsupport.a_2 kind 4, the merged runnable: the highlight fades
                // back out, then the comment no longer counts as new.)
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    // If a later bind has replaced the state, this step does nothing beyond
                    // resetting the background to transparent when the state was cleared to null.
                    // Otherwise it fades out over 750 ms and clears the new flag through
                    // resetAnim, so the next bind of this comment takes the no-highlight path.
                    if (votingViewModel != animatedViewState3) {
                        if (votingViewModel == null) {
                            view3.setBackgroundColor(0);
                        }
                        return;
                    }
                    ObjectAnimator fadeOut = ObjectAnimator.ofObject(view3, "backgroundColor", new ArgbEvaluator(), Integer.valueOf(argb), Integer.valueOf(0));
                    fadeOut.setDuration(750);
                    fadeOut.start();
                    animatedViewState3.active = false;
                    resetAnim.invoke();
                }, 2000);
            }
        }
        // A long press goes to CommentLongClickListener with kind 1.
        itemView.setOnLongClickListener(new CommentLongClickListener(this, comment, 1));

        View topSeparator = this.topSeparator;

        int position = bindArgs.position;
        // The top separator shows from position 2 on, so rows 0 and 1 have none.
        topSeparator.setVisibility(position > 1 ? View.VISIBLE : View.GONE);
        View bottomSeparator = this.bottomSeparator;
        // The bottom separator needs the bindArgs flag and a position equal to the labelStyle
        // supplier's number minus one; for example, 10 gives position 9.
        boolean showBottomSeparator = bindArgs.shouldShowBottomSeparatorOfLastComment
                && position == ((Number) cbf.labelStyle.invoke()).intValue() - 1;
        bottomSeparator.setVisibility(showBottomSeparator ? View.VISIBLE : View.GONE);

        if (!isLorraZo2) {
            cbf.conversationOptions.getConversationStyle();
        }
    }
}
