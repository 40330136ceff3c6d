/*
 * Drives a RecyclerView of conversation comments whose rows come from the current list of a
 * SpotAsyncListDiffer holding CommentHolder items. getItemViewType turns each comment into a
 * numeric view type, using markers, moderation flags, depth, single-level mode and content type.
 * onCreateViewHolder maps that number to a layout binding and a holder. onBindViewHolder then
 * picks its work by the holder's class. The fields themeColor, currentUserId, isSingleLevel,
 * isAdReady and highlightedPosition are read on every bind, so the setters that change them rebind
 * every row. A row at highlightedPosition gets a one-off fade-in and fade-out of its background,
 * after which the highlight is cleared.
 */
package app.comments.ui;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.cellit.cellitnews.wrgb.R;

import app.conversation.actions.SpotAsyncListDiffer;
import app.conversation.actions.ItemDiffCallback;

import app.live.indicator.CommentActionsBinder;
import app.live.indicator.ViewAnimationUtils;

import app.comments.text.MediaContentHolder;
import app.comments.text.PreviewLinkHolder;

import app.ui.binding.AdditionalInfoBinding;
import app.ui.binding.CommentItemBinding2;
import app.ui.binding.CommentHiddenBinding;
import app.ui.binding.LoaderCardBinding;
import app.ui.binding.PlainViewBinding;
import app.ui.binding.ConversationInfoBinding;

import app.comments.ui2.BindArguments;
import app.comments.ui2.CommentBindFields;
import app.comments.ui2.CommentVotingViewHolder;
import app.comments.ui2.ReplyCommentViewHolder;
import app.comments.ui2.FullConvAdViewHolder;
import app.comments.ui2.CommentViewHolder2;
import app.comments.ui2.LoadMoreViewHolder;
import app.comments.ui2.ShowRepliesAction;
import app.comments.ui2.ReplyLinesViewHolder;
import app.comments.ui2.ReplyLeafViewHolder;
import app.comments.ui2.CommentRepliesAction;
import app.comments.ui2.SecondaryViewHolder;
import app.comments.ui2.PlaceholderViewHolder;

import app.comments3.CommentsViewModel;

import app.comment.model.CommentHolder;

import java.util.Collection;
import java.util.List;

import ui.lifecycle.AnimatedViewState;

import landaZo.common.options.ConversationOptions;
import landaZo.core.domain.appenum.CommentStatus;
import landaZo.core.domain.appenum.CommentType;
import landaZo.core.domain.model.Comment;

import errors.ErrorReporter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class CommentsAdapter extends RecyclerView.Adapter {
	public final Function1 actionListener;
	public final Function1 replyListener;
	public final Function0 shareDelegate;
	public final Function0 reactionDelegate;
	/**
	 * Every position lookup (count, id, view type, item) reads this differ's current list, so rows
	 * always match the last list the differ applied.
	 */
	public final SpotAsyncListDiffer commentsList;
	public final Function0 commentDelegate, moderationDelegate, menuDelegate;

	/**
	 * Hidden by onHeaderHidden and handed to each ad holder created in onCreateViewHolder; it is
	 * assigned from outside this class.
	 */
	public ViewGroup adContainer;
	public final ErrorReporter errorReporter;
	public final ConversationOptions conversationOptions;
	/**
	 * Null means no theme color has been set; each holder then falls back to its own lazily
	 * resolved default color.
	 */
	public Integer themeColor;
	public boolean areRepliesShown;
	public boolean isInteractive;
	public boolean isAdReady;
	/**
	 * -1 means no row is highlighted; the delayed runnable in onBindViewHolder sets it back to -1
	 * after a highlight.
	 */
	public int highlightedPosition;
	public boolean isSingleLevel;
	/**
	 * Used by getItemViewType to show blocked or rejected comments only to their owner, and passed
	 * to voting holders at bind time.
	 */
	public String currentUserId;

	public CommentsAdapter( Function1 listener, ConversationOptions conversationOptions, Function0 commentDelegate,
			CommentsViewModel errorHandler, Function1 replyListener, Function0 reactionDelegate, Function0 moderationDelegate,
			Function0 menuDelegate, Function0 shareDelegate ) {
		super(  );
		Intrinsics.checkNotNullParameter( conversationOptions, "conversationOptions" );
		Intrinsics.checkNotNullParameter( errorHandler, "errorHandler" );
		this.actionListener = listener;
		this.conversationOptions = conversationOptions;
		this.commentDelegate = commentDelegate;
		this.errorReporter = errorHandler;
		this.replyListener = replyListener;
		this.reactionDelegate = reactionDelegate;
		this.moderationDelegate = moderationDelegate;
		this.menuDelegate = menuDelegate;
		this.shareDelegate = shareDelegate;
		commentsList = new SpotAsyncListDiffer( this, new ItemDiffCallback(  ), new CommentsAdapterHolder( this ) );
		highlightedPosition = -1;
		// Stable ids require getItemId to give the same value for the same comment across list
		// updates; it does so by hashing the comment id.
		setHasStableIds( true );
	}

	/** The ad row was closed (ResetAndNotifyAction, after the row is collapsed): the ad view is hidden too. */
	public final void onHeaderHidden() {
		if( adContainer!=null ) adContainer.setVisibility( View.GONE );
	}

	/**Builds the shared bind fields for comment view holders from the adapter's current state.*/
	public final CommentBindFields buildItemContext() {
		boolean isInteractive = this.isInteractive;
		Function1 actionListener = this.actionListener;
		Function1 replyListener = this.replyListener;
		Function0 shareDelegate = this.shareDelegate;
		Function0 reactionDelegate = this.reactionDelegate;
		Function0 menuDelegate = this.menuDelegate;
		ConversationOptions conversationOptions = this.conversationOptions;
		Integer themeColor = this.themeColor;
		// Values are read when a holder is created, so flags changed later reach existing holders
		// only through data passed at bind time.
		return new CommentBindFields( conversationOptions, actionListener,
				new AdapterCountOrSizeLambda( this, 0 ),
				isInteractive, replyListener, shareDelegate, reactionDelegate, menuDelegate,
				new AdapterCountOrSizeLambda( this, 1 ), themeColor );
	}

	/**Wraps a comment holder in a MediaContentHolder together with the error reporter.*/
	public final MediaContentHolder wrapHolder( CommentVotingViewHolder votingHolder ) {
		MediaContentHolder guarded = new MediaContentHolder( votingHolder, errorReporter );
		return guarded;
	}

	/**
	 * A negative index returns null instead of throwing; there is no upper bound check, so the
	 * list decides what happens past the end.
	 */
	public final CommentHolder getItemAt( int i ) { return i>=0 ? (CommentHolder)commentsList.getCurrentList().get( i ):null; }

	public final boolean containsComment( Comment comment )
	{
		Iterable iterable = (Iterable) commentsList.getCurrentList();
		// Matching uses Intrinsics.areEqual, i.e. equals rather than identity, and stops at the
		// first holder whose comment matches.
		if( iterable instanceof Collection && ((Collection) iterable).isEmpty() ) return false;
		for( Object vm : iterable )
		{
			if( Intrinsics.areEqual( ((CommentHolder) vm).owner.comment, comment ) ) return true;
		}
		return false;
	}

	public final void setThemeColor( int color )
	{
		// The null check makes the first call always apply; after that an unchanged color causes
		// no rebind.
		if( this.themeColor==null || color!=this.themeColor )
		{
			this.themeColor = color;
			// Every row's tint depends on the theme color, so all rows are rebound rather than
			// just some.
			this.notifyDataSetChanged();
		}
	}

	public final void setCurrentUserId( String userId ) {
		// The comparison is null-safe; a new user rebinds all rows because view type 6 depends on
		// who owns the comment.
		if( !Intrinsics.areEqual( userId, currentUserId ) ) {
			currentUserId = userId;
			this.notifyDataSetChanged();
		}
	}

	public final void setComments( List commentVMs, boolean isAdShown ) {
		Intrinsics.checkNotNullParameter( commentVMs, "commentVMs" );
		commentsList.submitList( commentVMs, isAdShown,false );
	}

	@Override
	public final int getItemCount()
	{
		return commentsList.getCurrentList().size();
	}

	@Override
	public final long getItemId( int position )
	{
		// The id is the hash of the comment id, so two comments whose ids share a hash get the
		// same item id; negative positions map to 0.
		if( position>=0 ) return ((CommentHolder)commentsList.getCurrentList().get( position )).owner.comment.getId().hashCode();
		return 0;
	}

	@Override
	public final int getItemViewType(final int position) {
		List list = commentsList.getCurrentList();
		// Out-of-range positions yield 0, which onCreateViewHolder turns into the load-more row by
		// its default branch.
		if( position>=list.size() || position<0 ) return 0;
		Comment comment = ((CommentHolder)list.get( position )).owner.comment;
		CommentType type = comment.getCommentType();
		CommentStatus status = comment.getStatus();
		boolean isReply = comment.getDepth() > 0;
		boolean isRootComment = comment.getDepth() == 0;
		// Both markers are matched by identity, so only the shared companion instances count,
		// never an equal copy.
		if( comment == Comment.Companion.getFULL_CONV_AD_MARKER() ) return 19;
		if( comment == Comment.Companion.getNEXT_PAGE_LOADING_MARKER() ) return 0;
		// The order of these checks decides ties: a hidden comment is type 4 even if it is also
		// deleted, and a comment that is both reported and muted is type 5.
		if( comment.isHide() ) return 4;
		if( comment.isViewMoreRepliesType() ) return 21;
		if( comment.getDeleted() && status==CommentStatus.DELETED ) return 3;
		if( comment.isReported() ) return 5;
		if( comment.isMuted() ) return 20;
		// Only viewers other than the owner get the rejection row; the owner falls through to the
		// normal content types.
		if( !comment.isCommentOwner( currentUserId ) && comment.getDeleted() && !comment.getPublished() &&
				( status==CommentStatus.BLOCKED || status==CommentStatus.REJECT ) )
			return 6;
		boolean isSingleMode = isSingleLevel;
		boolean isMultiMode = !isSingleMode;
		// In single-level mode every reply is type 2 whatever its content; in multi-level mode
		// only text replies are.
		if( (isSingleMode&&isReply) ||
				( isMultiMode&&isReply&&type==CommentType.TEXT ) )
			return 2;
		if( isMultiMode&&isReply&&type==CommentType.IMAGE ) return 11;
		if( isMultiMode&&isReply&&type==CommentType.TEXT_AND_IMAGE ) return 12;
		if( isMultiMode&&isReply&&type==CommentType.ANIMATION ) return 13;
		if( isMultiMode&&isReply&&type==CommentType.TEXT_AND_ANIMATION ) return 14;
		if( isMultiMode&&isReply&&type==CommentType.LINK_PREVIEW ) return 17;
		if( isMultiMode&&isReply&&type==CommentType.TEXT_AND_LINK_PREVIEW ) return 18;
		// In single-level mode a root comment that is not image or animation returns 1, so link
		// previews get 1 there; in multi-level mode a root text comment returns 1. For example,
		// multi-level root IMAGE passes both tests and returns 7, while single-level root
		// LINK_PREVIEW fails the outer test and returns 1.
		if( !(isSingleMode&&isRootComment&&!(type==CommentType.ANIMATION||type==CommentType.TEXT_AND_ANIMATION||
				type==CommentType.IMAGE||type==CommentType.TEXT_AND_IMAGE)) )
			if( !(isMultiMode&&isRootComment&&type==CommentType.TEXT) )
			{
				if( isRootComment&&type==CommentType.IMAGE ) return 7;
				if( isRootComment&&type==CommentType.TEXT_AND_IMAGE ) return 8;
				if( isRootComment&&type==CommentType.ANIMATION ) return 9;
				if( isRootComment&&type==CommentType.TEXT_AND_ANIMATION ) return 10;
				if( isMultiMode&&isRootComment&&type==CommentType.LINK_PREVIEW ) return 15;
				// Root link previews get 15 or 16 only in multi-level mode; any other type left
				// over, including replies of unlisted types, gets 1.
				return isMultiMode&&isRootComment&&type==CommentType.TEXT_AND_LINK_PREVIEW ? 16 : 1;
			}
		return 1;
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		if( holder instanceof ReplyLeafViewHolder )
		{
			ReplyLeafViewHolder replyLeaf = (ReplyLeafViewHolder) holder;
			CommentHolder item = getItemAt(position);
			// A negative position would give a null item, and this check throws on it.
			Intrinsics.checkNotNull(item);
			boolean isSingleLevel = this.isSingleLevel;
			Integer themeColor = this.themeColor;

			Comment comment = item.owner.comment;
			replyLeaf.bindReplyLines(comment);
			ReplyCommentViewHolder replyComment = (ReplyCommentViewHolder) replyLeaf;
			int messageType = replyComment.kind;
			TextView messageText = replyComment.causeRemoval;
			// The kind is fixed in onCreateViewHolder from the view type: 0 deleted (type 3), 1
			// muted (20), 2 rejected (6), any other value reported (5).
			switch( messageType )
			{
				case 0:
					messageText.setText( R.string.landazo_core_this_message_was_deleted );
					break;
				case 1:
					messageText.setText( R.string.landazo_core_this_user_is_muted );
					break;
				case 2:
					messageText.setText( R.string.landazo_core_this_message_was_rejected );
					break;
				default:
					messageText.setText( R.string.landazo_core_this_message_was_reported );
					break;
			}
			ConstraintLayout root = replyLeaf.viewMoreReplies.getConstraintRoot();
			Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
			// Uses the theme color when set, otherwise the holder's lazily resolved default.
			int actionLineColor = themeColor != null ? themeColor.intValue() : ((Number) replyLeaf.lazyBinding.getValue()).intValue();
			CommentRepliesAction commentRepliesAction = new CommentRepliesAction(replyLeaf, comment, 0);
			CommentRepliesAction commentRepliesAction2 = new CommentRepliesAction(replyLeaf, comment, 1);
			// The binder is built only for its effects on the root view; the instance is not kept.
			new CommentActionsBinder(root, comment, isSingleLevel, actionLineColor, commentRepliesAction, commentRepliesAction2);
			// In multi-level mode the separator is hidden (GONE, 8) for the first row and for any
			// comment with a parent; otherwise it is shown (VISIBLE, 0). For example, a root
			// comment at position 3 shows it, and the same comment at position 0 hides it.
			boolean z8 = ( !isSingleLevel && (position < 1 || item.owner.comment.getParent() != null) );
			View view2 = replyLeaf.commentSeparator;
			int i8 = z8 ? 8 : 0;
			view2.setVisibility( i8 );
		}
		else if( holder instanceof CommentVotingViewHolder )
		{
			CommentVotingViewHolder voting = (CommentVotingViewHolder) holder;
			String currentUserId = this.currentUserId;
			CommentHolder item = getItemAt(position);
			boolean isSingleLevel = this.isSingleLevel;
			Integer themeColor = this.themeColor;
			// All per-row state, including whether replies are shown, travels in one argument
			// object.
			BindArguments bindArguments = new BindArguments( currentUserId, item, position, isSingleLevel, themeColor, this.areRepliesShown );
			voting.bind( bindArguments );

		}
		else if( holder instanceof LoadMoreViewHolder )
		{
			LoadMoreViewHolder loadMore = (LoadMoreViewHolder) holder;
			Integer themeColor = this.themeColor;
			int intValue = themeColor!=null ? themeColor.intValue(  ):((Number) loadMore.lazyLoader.getValue(  )).intValue(  );
			ProgressBar progressBar = loadMore.progressBar;
			Intrinsics.checkNotNullParameter(progressBar, "<this>");
			Drawable indeterminateDrawable = progressBar.getIndeterminateDrawable();
			// SRC_IN replaces the spinner's colors with the tint while keeping its shape; a bar
			// without an indeterminate drawable is left alone.
			if( indeterminateDrawable!=null ) indeterminateDrawable.setColorFilter( intValue, PorterDuff.Mode.SRC_IN );
		}
		else if( holder instanceof FullConvAdViewHolder )
		{
			FullConvAdViewHolder adHolder = (FullConvAdViewHolder) holder;
			if( isAdReady )
			{
				View container = adHolder.adContainer;
				// Work is done only when the container is not VISIBLE (0) or has no height yet, so
				// a visible, laid-out ad is left untouched.
				if( container.getVisibility()!=0 || container.getHeight()==0 )
				{
					// After the first expand animation, later binds just make the row visible at
					// WRAP_CONTENT (-2) height with no animation.
					if( adHolder.adShown )
					{
						View view4 = adHolder.itemView;
						Intrinsics.checkNotNullExpressionValue(view4, "itemView");
						view4.setVisibility( 0 );
						adHolder.itemView.getLayoutParams().height = -2;
					}
					else
					{
						View view5 = adHolder.itemView;
						Intrinsics.checkNotNullExpressionValue(view5, "itemView");
						ViewAnimationUtils.expand( view5 );
						adHolder.adShown = true;
					}
				}
			}
			else
			{
				View view6 = adHolder.itemView;
				Intrinsics.checkNotNullExpressionValue(view6, "itemView");
				// When no ad is ready the row is collapsed on every bind.
				ViewAnimationUtils.collapse( view6 );
			}
			// (ClickTargetListener kind 20, the merged click class: the row closes, then its listener runs.)
			adHolder.closeButton.setOnClickListener( v -> { ViewAnimationUtils.collapse( adHolder.itemView ); adHolder.listener.invoke(); } );

			View parentView = adHolder.parentView;
			if( parentView!=null )
			{
				ViewParent parent = parentView.getParent();
				ViewGroup publisherAdView = adHolder.publisherAdView;
				if( parent!=null )
				{
					// A View can have only one parent, so the ad view is detached from any other
					// parent before it is added here; if it is already in this container nothing
					// happens.
					if( !Intrinsics.areEqual( parent, publisherAdView ) )
					{
						ViewGroup obj = parent instanceof ViewGroup ? (ViewGroup) parent:null;
						if( obj!=null ) obj.removeView( parentView );
						publisherAdView.addView( parentView );
					}
				}
				else
				{
					publisherAdView.addView( parentView );
				}
			}
		}
		else if( holder instanceof ReplyLinesViewHolder )
		{
			ReplyLinesViewHolder replyLines = (ReplyLinesViewHolder) holder;
			boolean isSingleLevel = this.isSingleLevel;
			Integer themeColor = this.themeColor;
			CommentHolder item = getItemAt(position);
			Function1 onItemActionListener = this.actionListener;
			Intrinsics.checkNotNullParameter( onItemActionListener, "onItemActionListener" );
			int actionLineColor = themeColor!=null ? themeColor.intValue(  ):((Number) replyLines.lazyReplyLines.getValue(  )).intValue(  );

			// The row is bound only when the item, its owner and its comment are all present;
			// otherwise the holder keeps whatever it showed before.
			if( item!=null )
			{
				CommentHolder owner = item.owner;
				if( owner!=null )
				{
					Comment comment = owner.comment;
					if( comment!=null )
					{
						replyLines.bindReplyLines( comment );
						ConstraintLayout root = replyLines.binding.getConstraintRoot();
						Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
						ShowRepliesAction showRepliesAction = new ShowRepliesAction(onItemActionListener, comment, replyLines, 0);
						ShowRepliesAction showRepliesAction2 = new ShowRepliesAction(onItemActionListener, comment, replyLines, 1);
						new CommentActionsBinder(root, comment, isSingleLevel, actionLineColor, showRepliesAction, showRepliesAction2, false);
					}
				}
			}
		}
		// The highlight applies to any holder type, after the type-specific binding above.
		if( position==highlightedPosition )
		{
			Integer themeColor = this.themeColor;
			// Alpha 51 of 255 is about 20% opacity; with no theme color the target is translucent
			// black (0x33000000).
			int i19 = ColorUtils.setAlphaComponent(themeColor != null ? themeColor.intValue(  ) : 0, 51 );
			View itemView = holder.itemView;
			Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
			Drawable maybeBg = itemView.getBackground();
			ColorDrawable maybeCd = maybeBg instanceof ColorDrawable ? (ColorDrawable) maybeBg:null;
			// A background that is not a plain color counts as 0, so the fade starts from fully
			// transparent.
			int i21 = maybeCd!=null ? maybeCd.getColor(  ):0;
			// If the row already has the target color, nothing is started and highlightedPosition
			// stays set.
			if( i21!=i19 )
			{
				ObjectAnimator animator = ObjectAnimator.ofObject(itemView, "backgroundColor", new ArgbEvaluator(), Integer.valueOf(i21), Integer.valueOf(i19));
				animator.setDuration( 500 );
				animator.start(  );
				// Posted on the main looper 1000 ms ahead, so it runs after the 500 ms fade has
				// ended.
				// (androidx.profileinstaller.a_2 kind 5, the merged runnable: the highlight fades back out and
				// no row stays highlighted.)
				new Handler( Looper.getMainLooper(  ) ).postDelayed( () -> {
					// The fade-out always ends at 0, fully transparent, whatever the background
					// was before the highlight.
					ObjectAnimator back = ObjectAnimator.ofObject(itemView, "backgroundColor", new ArgbEvaluator(), Integer.valueOf(i19), Integer.valueOf(0));
					back.setDuration( 500 );
					back.start(  );
					highlightedPosition = -1;
				}, 1000 );
			}
		}
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int type) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		Context context = parent.getContext();
		Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
		LayoutInflater from = LayoutInflater.from(context);
		return switch( type )
			{
				// All content types share one layout. Root types use CommentViewHolder2 and reply
				// types use SecondaryViewHolder. Image types (7, 8, 11, 12) get MediaContentHolder
				// flag 1, animation types get 0, and link types get PreviewLinkHolder.
				// Text-bearing variants, plus types 1 and 2, are also wrapped with the error
				// reporter.
				case 1, 2, 11, 12, 13, 14, 17, 18, 15, 16, 7, 8, 9, 10 -> {
					CommentItemBinding2 c = CommentItemBinding2.inflate( from, parent );
					CommentBindFields vf = buildItemContext();
					yield switch( type ) {
						case 2  -> wrapHolder( new SecondaryViewHolder( c, vf, 4 ) );
						case 7  -> new MediaContentHolder( new CommentViewHolder2( c, vf, 0 ), 1 );
						case 8  -> wrapHolder( new MediaContentHolder( new CommentViewHolder2( c, vf, 3 ), 1 ) );
						case 9  -> new MediaContentHolder( new CommentViewHolder2( c, vf, 0 ), 0 );
						case 10 -> wrapHolder( new MediaContentHolder( new CommentViewHolder2( c, vf, 3 ), 0 ) );
						case 11 -> new MediaContentHolder( new SecondaryViewHolder( c, vf, 0 ), 1 );
						case 12 -> wrapHolder( new MediaContentHolder( new SecondaryViewHolder( c, vf, 2 ), 1 ) );
						case 13 -> new MediaContentHolder( new SecondaryViewHolder( c, vf, 0 ), 0 );
						case 14 -> wrapHolder( new MediaContentHolder( new SecondaryViewHolder( c, vf, 2 ), 0 ) );
						case 15 -> new PreviewLinkHolder( new CommentViewHolder2( c, vf, 1 ) );
						case 16 -> wrapHolder( new PreviewLinkHolder( new CommentViewHolder2( c, vf, 4 ) ) );
						case 17 -> new PreviewLinkHolder( new SecondaryViewHolder( c, vf, 1 ) );
						case 18 -> wrapHolder( new PreviewLinkHolder( new SecondaryViewHolder( c, vf, 3 ) ) );
						// type 1
						default -> wrapHolder( new CommentViewHolder2( c, vf, 2 ) );
					};
				}
				case 3, 5, 6, 20 -> {
					CommentHiddenBinding cv = CommentHiddenBinding.inflate( from, parent );
					CommentBindFields vf = buildItemContext();
					// This mapping must stay in step with the kind switch in onBindViewHolder,
					// which picks the message text from it.
					int messageType = switch( type ) {
						case 3 -> 0;
						case 5 -> 3;
						case 6 -> 2;
						default -> 1;
					};
					yield new ReplyCommentViewHolder( cv, vf, messageType );
				}
				case 4  -> {
					View view = from.inflate( R.layout.landazo_core_item_hidden_view, parent, false );
					if( view==null ) throw new NullPointerException( "rootView" );
					yield new PlaceholderViewHolder( new PlainViewBinding( view, 1 ) );
				}
				case 19 -> {
					View view = from.inflate( R.layout.landazo_core_item_conversation_ad, parent, false );
					// Tracks which child lookup failed, so the exception names the right resource:
					// it starts as the close button and switches to the publisher view once the
					// button is found.
					int missingId = R.id.close_btn;
					ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById( view, R.id.close_btn );
					if( closeButton!=null )
					{
						ConstraintLayout rootLayout = (ConstraintLayout) view;
						missingId = R.id.landazo_core_publisher_ad_view;
						FrameLayout publisherAdView = (FrameLayout) ViewBindings.findChildViewById( view,
								R.id.landazo_core_publisher_ad_view );
						if( publisherAdView!=null )
						{
							AdditionalInfoBinding ad = new AdditionalInfoBinding( rootLayout, closeButton, rootLayout, publisherAdView, 2 );
							boolean ready = this.isAdReady;
							ViewGroup container = this.adContainer;
							ResetAndNotifyAction rn = new ResetAndNotifyAction( this );
							// The holder receives the adapter's ad state and container as they are
							// at creation time.
							yield new FullConvAdViewHolder( ad, ready, container, rn );
						}
					}
					throw new NullPointerException( "Missing required view with ID: ".concat( view.getResources().getResourceName( missingId ) ) );
				}
				case 21 -> new ReplyLinesViewHolder(ConversationInfoBinding.bind( from.inflate( R.layout.landazo_core_layout_show_hide_replies, parent, false ) ), conversationOptions, actionListener );
				// Covers type 0, which is used for the loading marker and out-of-range positions,
				// and any type not listed above.
				default -> new LoadMoreViewHolder( LoaderCardBinding.inflate( from, parent ) );
			};
	}

	@Override
	public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		// Cancels the running vote animation, marks the state inactive and drops the animator set
		// and its listeners, so a detached row does not keep animating; the holder is left with no
		// voting state.
		if( holder instanceof CommentVotingViewHolder ) {
			CommentVotingViewHolder vh = (CommentVotingViewHolder) holder;
			AnimatedViewState s = vh.votingViewModel;
			if( s!=null )
			{
				ValueAnimator animator = (ValueAnimator) s.valueAnimator;
				if( animator!=null ) animator.cancel(  );
				s.active = false;
				Animator animatorSet = (AnimatorSet) s.animatorSet;
				if( animatorSet!=null ) animatorSet.removeAllListeners(  );
				s.animatorSet = null;
			}
			vh.votingViewModel = null;
		}
		super.onViewDetachedFromWindow(holder );
	}

}
