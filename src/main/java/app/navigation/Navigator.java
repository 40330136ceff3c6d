/*
 * Carries out navigation requests inside a host that sets activity, containerId and
 * fragmentManager. navigate maps each NavigationDirection subtype to a screen: most become a
 * fragment built by FragmentFactory and shown in the container through showFragment$default, the
 * guidelines screen gets its fragment built by hand, and ConversationIntentDirection starts an
 * activity instead. showFragment$default turns a bit mask into the replace-or-add, back-stack and
 * animation choices and commits one transaction. A null fragmentManager or activity makes the
 * request do nothing.
 */
package app.navigation;

import ag.c1;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import appeal.CommentStatusArguments;
import appeal.ClarityUrlArguments;

import com.cellit.cellitnews.wrgb.R;

import comment.creation.CommentCreationArguments;

import intents.NavigationIntents;

import java.util.List;

import kotlin.Unit;

import kotlin.NoWhenBranchMatchedException;

import reportreasons.ReportReasonsArguments;

import report.ReportReasonsArgs;

import landaZo.common.options.ConversationOptions;
import landaZo.core.presentation.flow.clarity.CommentClarityFragment;
import landaZo.core.presentation.flow.clarity.CommunityGuidelinesFragment;
import landaZo.core.presentation.flow.comment.CommentCreationFragment;
import landaZo.core.presentation.flow.comment.floating.FloatingCommentCreationFragment;
import landaZo.core.presentation.flow.commentThread.CommentThreadFragment;
import landaZo.core.presentation.flow.conversation.fragments.ConversationFragment;
import landaZo.core.presentation.flow.reportreasons.screens.additionalinformation.ReportReasonsAdditionalInformationFragment;
import landaZo.core.presentation.flow.reportreasons.screens.popup.ReportReasonsPopupFragment;
import landaZo.core.presentation.flow.reportreasons.screens.submit.ReportReasonsSubmitFragment;
import landaZo.core.presentation.navigation.NavigationActivity;
import landaZo.core.presentation.navigation.args.Arguments;
import landaZo.core.sample.ui.base.BaseFragment;
import landaZo.core.sample.ui.base.CommentClarityDirection;
import landaZo.core.sample.ui.base.CommentCreationDirection;
import landaZo.core.sample.ui.base.CommentThreadDirection;
import landaZo.core.sample.ui.base.CommunityGuidelinesDirection;
import landaZo.core.sample.ui.base.ConversationDirection;
import landaZo.core.sample.ui.base.ConversationIntentDirection;
import landaZo.core.sample.ui.base.FloatingCommentCreationDirection;
import landaZo.core.sample.ui.base.FragmentFactory;
import landaZo.core.sample.ui.base.NavigationDirection;
import landaZo.core.sample.ui.base.ReportReasonAdditionalInfoDirection;
import landaZo.core.sample.ui.base.ReportReasonPopupDirection;
import landaZo.core.sample.ui.base.ReportReasonSubmitDirection;

import app.comments.CommentThreadArguments;

public final class Navigator {
    public FragmentActivity activity;
    /**
     * View id the fragments are placed in; the host must set it before the first navigation, as
     * transactions use it directly.
     */
    public int containerId;
    public FragmentManager fragmentManager;

    /**
     * Bit 2 forces replace and bit 8 forces no animation, overriding the passed flags, while bit 4
     * turns the back stack on; bit 1 is never read. Mask 14 means replace, back stack, no
     * animation; 6 means replace, back stack, animation as passed; 12 means add as passed, back
     * stack, no animation.
     */
    public static void showFragment$default(Navigator navigator, Fragment fragment, boolean add, boolean animate, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            add = false;
        }
        // Without bit 4 nothing would go on the back stack, but every call in this file passes it,
        // so each transaction here can be reversed by popping the back stack.
        boolean addToBackStack = (defaultsMask & 4) != 0;
        if ((defaultsMask & 8) != 0) {
            animate = false;
        }
        FragmentManager fragmentManager = navigator.fragmentManager;
        // With no fragment manager the request is dropped silently, and navigate still returns
        // Unit.
        if (fragmentManager != null) {
            FragmentTransaction fragmentTransactionBeginTransaction = fragmentManager.beginTransaction();
            // Lets the FragmentManager reorder and merge the operations of pending transactions.
            fragmentTransactionBeginTransaction.setReorderingAllowed(true);
            if (animate) {
                // Only enter and exit animations are set, so popping back runs without animation.
                fragmentTransactionBeginTransaction.setCustomAnimations(R.anim.animation_enter, R.anim.no_animation);
            }
            if (add) {
                // Adding keeps the current fragment underneath; the class name serves as tag here
                // and as back stack entry name below, so findFragmentByTag with the class name
                // finds the screen.
                fragmentTransactionBeginTransaction.add(navigator.containerId, fragment, fragment.getClass().getName());
            } else {
                fragmentTransactionBeginTransaction.replace(navigator.containerId, fragment, fragment.getClass().getName());
            }
            if (addToBackStack) {
                fragmentTransactionBeginTransaction.addToBackStack(fragment.getClass().getName());
            }
            // commit() runs asynchronously and throws IllegalStateException if the activity state
            // has already been saved.
            fragmentTransactionBeginTransaction.commit();
        }
    }

    /** Shows the fragment in place of the current one, on the back stack (NavigationFragment's entry screens). */
    public final void showFragment(Fragment fragment) {
        // Mask 14 overrides both false flags, so the passed values never matter here.
        showFragment$default(this, fragment, false, false, 14);
    }

    /**
     * Returns Unit, or null when an intent request arrives with no activity; a direction outside
     * the handled subtypes throws NoWhenBranchMatchedException.
     */
    public final Unit navigate(NavigationDirection navigationDirection) {
        Unit unit = Unit.INSTANCE;
        Fragment lastFragment = null;
        if (navigationDirection instanceof ConversationIntentDirection) {
            Arguments arguments = ((ConversationIntentDirection) navigationDirection).args;
            Context context = this.activity;
            if (context != null) {
                // Opens a new activity rather than a fragment in this container, so
                // fragmentManager is not touched.
                context.startActivity(NavigationIntents.createNavigationIntent(context, arguments));
            } else {
                unit = null;
            }
        } else if (navigationDirection instanceof ConversationDirection) {
            Arguments arguments2 = ((ConversationDirection) navigationDirection).args;
            // Only null-checks the companion; it has no other effect.
            BaseFragment.Companion.getClass();
            showFragment$default(this, FragmentFactory.createFragment(ConversationFragment.class, arguments2), false, false, 14);
        } else if (navigationDirection instanceof CommentCreationDirection) {
            CommentCreationArguments commentCreationArguments = ((CommentCreationDirection) navigationDirection).args;
            BaseFragment.Companion.getClass();
            // Mask 6 with animate true: replaces the current screen with the enter animation and
            // puts it on the back stack.
            showFragment$default(this, FragmentFactory.createFragment(CommentCreationFragment.class, commentCreationArguments), false, true, 6);
        } else if (navigationDirection instanceof FloatingCommentCreationDirection) {
            CommentCreationArguments commentCreationArguments2 = ((FloatingCommentCreationDirection) navigationDirection).args;
            BaseFragment.Companion.getClass();
            // Mask 12 with add true: the floating creation screen is added over the current
            // fragment, which stays in place, with no animation.
            showFragment$default(this, FragmentFactory.createFragment(FloatingCommentCreationFragment.class, commentCreationArguments2), true, false, 12);
        } else if (navigationDirection instanceof ReportReasonSubmitDirection) {
            ReportReasonsArgs reportReasonsArgs = ((ReportReasonSubmitDirection) navigationDirection).args;
            BaseFragment.Companion.getClass();
            showFragment$default(this, FragmentFactory.createFragment(ReportReasonsSubmitFragment.class, reportReasonsArgs), false, true, 6);
        } else if (navigationDirection instanceof ReportReasonAdditionalInfoDirection) {
            ReportReasonAdditionalInfoDirection reportReasonAdditionalInfoDirection = (ReportReasonAdditionalInfoDirection) navigationDirection;
            FragmentManager fragmentManager = this.fragmentManager;
            if (fragmentManager != null) {
                List<Fragment> fragments = fragmentManager.getFragments();
                if (fragments != null) {
                    // Takes the last fragment in the manager's list; an empty list or no manager
                    // leaves null, which fails the check below.
                    lastFragment = (Fragment) kotlin.collections.CollectionsKt.lastOrNull(fragments);
                }
            }
            // Only opened on top of the report reasons submit screen
            if (lastFragment instanceof ReportReasonsSubmitFragment) {
                ReportReasonsArgs reportReasonsArgs2 = reportReasonAdditionalInfoDirection.args;
                BaseFragment.Companion.getClass();
                // If the check fails, the direction is ignored and navigate still returns Unit.
                showFragment$default(this, FragmentFactory.createFragment(ReportReasonsAdditionalInformationFragment.class, reportReasonsArgs2), false, true, 6);
            }
        } else if (navigationDirection instanceof ReportReasonPopupDirection) {
            ReportReasonPopupDirection reportReasonPopupDirection = (ReportReasonPopupDirection) navigationDirection;
            FragmentManager fragmentManager2 = this.fragmentManager;
            if (fragmentManager2 != null) {
                List<Fragment> fragments2 = fragmentManager2.getFragments();
                if (fragments2 != null) {
                    lastFragment = (Fragment) kotlin.collections.CollectionsKt.lastOrNull(fragments2);
                }
            }
            // Only opened on top of one of the report reasons screens
            if ((lastFragment instanceof ReportReasonsSubmitFragment) || (lastFragment instanceof ReportReasonsAdditionalInformationFragment)) {
                ReportReasonsArguments reportReasonsArguments = reportReasonPopupDirection.args;
                BaseFragment.Companion.getClass();
                // Same replace with animation and back stack as the other report screens.
                showFragment$default(this, FragmentFactory.createFragment(ReportReasonsPopupFragment.class, reportReasonsArguments), false, true, 6);
            }
        } else if (navigationDirection instanceof CommentClarityDirection) {
            CommentStatusArguments commentStatusArguments = ((CommentClarityDirection) navigationDirection).args;
            BaseFragment.Companion.getClass();
            showFragment$default(this, FragmentFactory.createFragment(CommentClarityFragment.class, commentStatusArguments), false, true, 6);
        } else if (navigationDirection instanceof CommentThreadDirection) {
            CommentThreadArguments commentThreadArguments = ((CommentThreadDirection) navigationDirection).args;
            BaseFragment.Companion.getClass();
            // Unlike comment creation, the thread opens with mask 14, replacing without animation.
            showFragment$default(this, FragmentFactory.createFragment(CommentThreadFragment.class, commentThreadArguments), false, false, 14);
        } else {
            if (!(navigationDirection instanceof CommunityGuidelinesDirection)) {
                throw new NoWhenBranchMatchedException();
            }
            int guidelinesDefaultValue = CommunityGuidelinesFragment.DEFAULT_VALUE;
            ClarityUrlArguments guidelinesArguments = ((CommunityGuidelinesDirection) navigationDirection).args;
            String url = guidelinesArguments.url;
            c1.u(url, "url");
            ConversationOptions conversationOptions = guidelinesArguments.conversationOptions;
            c1.u(conversationOptions, "conversationOptions");
            // Built directly rather than through FragmentFactory, with its url and options placed
            // in a Bundle under fixed keys.
            Fragment guidelinesFragment = new CommunityGuidelinesFragment();
            Bundle bundle = new Bundle();
            bundle.putString("extra_guidelines_url", url);
            bundle.putParcelable("conversation_options", conversationOptions);
            guidelinesFragment.setArguments(bundle);
            // Mask 14: replace, back stack, no animation.
            showFragment$default(this, guidelinesFragment, false, false, 14);
        }
        return unit;
    }
}
