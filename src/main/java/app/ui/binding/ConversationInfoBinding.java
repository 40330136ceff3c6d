/*
 * Carries the views of several layouts in one binding type. Each constructor fills the same nine
 * fields with a different set of views and records a layoutType, and getRoot uses that type to
 * cast the shared root to the matching container class. bind produces only type 2, the
 * view-more-replies row resolved from a ConstraintLayout. Field names follow one layout, so what a
 * field holds depends on which constructor built the binding, and readers must check layoutType
 * before casting a field.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cellit.cellitnews.wrgb.R;

import landaZo.core.view.LorraZoConstraintLayout;
import landaZo.core.view.SortSpinner;
import landaZo.core.view.onlineusersviewingcounter.OnlineViewingUsersCounterView;
import landaZo.core.view.rankview.VoteButton;

// Binding shared by several layouts; layoutType tells which layout the views belong to.
public final class ConversationInfoBinding implements ViewBinding {
    public final int layoutType;
    public final ViewGroup rootView;
    public final View viewMoreReplies;
    public final View bottomSpace;
    /**
     * These Object fields take whatever each layout supplies, from plain views to nested bindings
     * such as ReplyLinesBinding, IconTextRowBinding or AdditionalInfoBinding.
     */
    public final Object contentLayout;
    public final Object guideline;
    public final Object replyLines;
    public final Object progressBar;
    public final Object replyLeaf;
    public final Object arrow;

    /**
     * Comment footer row, type 0: the reply and share buttons go into viewMoreReplies and
     * bottomSpace, the dislike and like buttons into replyLines and progressBar, their counts into
     * contentLayout and guideline, and the reply and share dots into replyLeaf and arrow.
     */
    public ConversationInfoBinding(LinearLayout rootView, TextView replyButton, TextView shareButton, VoteButton dislikeButton, VoteButton likeButton, TextView dislikesCount, TextView likesCount, ImageView replyDot, ImageView shareDot) {
        this.layoutType = 0;
        this.rootView = rootView;
        this.viewMoreReplies = replyButton;
        this.bottomSpace = shareButton;
        this.replyLines = dislikeButton;
        this.progressBar = likeButton;
        this.contentLayout = dislikesCount;
        this.guideline = likesCount;
        this.replyLeaf = replyDot;
        this.arrow = shareDot;
    }

    /** The views of the conversation's info row and of the "view more replies" row, in the order their builders pass them. */
    public ConversationInfoBinding(ViewGroup rootView, View viewMoreReplies, View bottomSpace, Object contentLayout, Object guideline, Object replyLines, Object progressBar, Object replyLeaf, Object arrow) {
        this.layoutType = 1;
        this.rootView = rootView;
        this.viewMoreReplies = viewMoreReplies;
        this.bottomSpace = bottomSpace;
        this.contentLayout = contentLayout;
        this.guideline = guideline;
        this.replyLines = replyLines;
        this.progressBar = progressBar;
        this.replyLeaf = replyLeaf;
        this.arrow = arrow;
    }

    /**
     * Checks the children in a fixed order and throws for the first id that cannot be found. The
     * root itself is also stored as contentLayout. The argument types select the type-2
     * constructor below, which is the most specific match.
     */
    public static ConversationInfoBinding bind(View rootView) {
        View useRootOverview = ViewBindings.findChildViewById(rootView, R.id.bottom_space);
        if (useRootOverview != null) {
            // The cast happens only after bottom_space is found, so a missing bottom_space is
            // reported before a wrong root class can surface.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            View repliesMoreReplies = ViewBindings.findChildViewById(rootView, R.id.guideline2);
            if (repliesMoreReplies != null) {
                ImageView replyMoreReplies1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.reply_leaf);
                if (replyMoreReplies1 != null) {
                    View viewMoreRepliesRoot = ViewBindings.findChildViewById(rootView, R.id.reply_lines);
                    if (viewMoreRepliesRoot != null) {
                        // The reply_lines child is bound as its own root before the remaining
                        // lookups run.
                        ReplyLinesBinding replyLinesBinding = ReplyLinesBinding.bind(viewMoreRepliesRoot);
                        ImageView replyMoreReplies2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.landazo_core_arrow);
                        if (replyMoreReplies2 != null) {
                            ProgressBar replyMoreReplies3 = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.landazo_core_replies_progress);
                            if (replyMoreReplies3 != null) {
                                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.landazo_core_view_more_replies);
                                if (textView != null) {
                                    return new ConversationInfoBinding(constraintLayout, useRootOverview, constraintLayout, repliesMoreReplies, replyMoreReplies1, replyLinesBinding, replyMoreReplies2, replyMoreReplies3, textView);
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.landazo_core_view_more_replies)));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.landazo_core_replies_progress)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.landazo_core_arrow)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.reply_lines)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.reply_leaf)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.guideline2)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.bottom_space)));
    }

    /**
     * Throws ClassCastException unless the root is a ConstraintLayout. The header and type-2
     * constructors require one through their parameter types, while the generic type-1 constructor
     * leaves this to the caller.
     */
    public final ConstraintLayout getConstraintRoot() {
        ViewGroup viewGroup = this.rootView;
        return (ConstraintLayout) viewGroup;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        int i = this.layoutType;
        ViewGroup viewGroup = this.rootView;
        // Type 0 gives LinearLayout, types 1 and 2 give ConstraintLayout, and 3 or any other value
        // gives FrameLayout.
        switch (i) {
            case 0:
                return (LinearLayout) viewGroup;
            case 1:
                return getConstraintRoot();
            case 2:
                return getConstraintRoot();
            default:
                return (FrameLayout) viewGroup;
        }
    }

    /**
     * Type 2, the shape bind produces: each field holds the view its name describes, and
     * replyLines holds a nested ReplyLinesBinding.
     */
    public ConversationInfoBinding(ConstraintLayout rootView, View bottomSpace, ConstraintLayout contentLayout, View guideline, ImageView replyLeaf, ReplyLinesBinding replyLines, ImageView arrow, ProgressBar progressBar, TextView viewMoreReplies) {
        this.layoutType = 2;
        this.rootView = rootView;
        this.bottomSpace = bottomSpace;
        this.contentLayout = contentLayout;
        this.guideline = guideline;
        this.replyLeaf = replyLeaf;
        this.replyLines = replyLines;
        this.arrow = arrow;
        this.progressBar = progressBar;
        this.viewMoreReplies = viewMoreReplies;
    }

    /**
     * Header shape, also type 1: the two guidelines go into contentLayout and guideline, the inner
     * layout into replyLines, the sort spinner into progressBar, the divider into replyLeaf, the
     * viewer counter into arrow, and the title and subtitle into viewMoreReplies and bottomSpace.
     */
    public ConversationInfoBinding(ConstraintLayout rootView, Guideline startGuideline, Guideline endGuideline, ConstraintLayout innerLayout, SortSpinner sortSpinner, View divider, OnlineViewingUsersCounterView usersCounter, TextView titleText, TextView subtitleText) {
        this.layoutType = 1;
        this.rootView = rootView;
        this.contentLayout = startGuideline;
        this.guideline = endGuideline;
        this.replyLines = innerLayout;
        this.progressBar = sortSpinner;
        this.replyLeaf = divider;
        this.arrow = usersCounter;
        this.viewMoreReplies = titleText;
        this.bottomSpace = subtitleText;
    }

    /**
     * Type 3 with a FrameLayout root: the LorraZoConstraintLayout and the ViewFlipper fill the two
     * View fields, and the remaining slots hold the nested bindings in constructor order.
     */
    public ConversationInfoBinding(FrameLayout frameLayout, LorraZoConstraintLayout lorraZoConstraintLayout, ViewFlipper viewFlipper, IconTextRowBinding firstRow, IconTextRowBinding secondRow, AdditionalInfoBinding firstInfo, ReplyLinesBinding replyLinesBinding, AdditionalInfoBinding secondInfo, LayoutVariantBinding variantBinding) {
        this.layoutType = 3;
        this.rootView = frameLayout;
        this.viewMoreReplies = lorraZoConstraintLayout;
        this.bottomSpace = viewFlipper;
        this.contentLayout = firstRow;
        this.guideline = secondRow;
        this.replyLines = firstInfo;
        this.progressBar = replyLinesBinding;
        this.replyLeaf = secondInfo;
        this.arrow = variantBinding;
    }
}
