/*
 * Kotlin suspend lambda of two arguments that shows or hides a subscriber badge from a boolean,
 * then asks a text view in the holder's badge binding to lay out again. invoke builds a fresh copy
 * bound to the given continuation and captures the boolean in it. It then runs invokeSuspend at
 * once, which does the work without suspending and returns Unit.
 */
package app.comments.ui2;

import ag.Intrinsics;

import android.widget.TextView;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import landaZo.core.view.subscriberbadge.OWUserSubscriberBadge;

import vo.MetadataCallback;

/** Shows or hides the subscriber badge and re-lays out the related text view. */
public final class SubscriberBadgeUpdater extends SuspendLambda implements MetadataCallback<Object, Object, Object> {
	public final OWUserSubscriberBadge badge;
	public final CommentVotingViewHolder viewHolder;
	public boolean isSubscriber;

	public SubscriberBadgeUpdater(
		final OWUserSubscriberBadge badge,
		CommentVotingViewHolder viewHolder,
		@Nullable Continuation continuation
	) {
		// 2 is the arity: the boolean value and the continuation.
		super(2, continuation);
		this.badge = badge;
		this.viewHolder = viewHolder;
	}

	@Override
	@Nullable
	public final Continuation create(@Nullable Object value, @NotNull Continuation continuation) {
		SubscriberBadgeUpdater subscriberBadgeUpdater = new SubscriberBadgeUpdater(this.badge, this.viewHolder, continuation);
		// The value must be a non-null Boolean; null or any other type throws during unboxing or
		// the cast.
		subscriberBadgeUpdater.isSubscriber = ((Boolean) value).booleanValue();
		return subscriberBadgeUpdater;
	}

	@Override
	@Nullable
	public final Object invoke(@NotNull Object isSubscriber, @NotNull Object continuation) {
		return ((SubscriberBadgeUpdater) create(isSubscriber, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	@Nullable
	public final Object invokeSuspend(@NotNull Object result) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows if the lambda was resumed with a failed result, before any view is changed.
		kotlin.ResultKt.throwOnFailure(result);
		// 0 and 8 are View.VISIBLE and View.GONE, so a non-subscriber's badge takes no space.
		int visibility = this.isSubscriber ? 0 : 8;
		this.badge.setVisibility(visibility);
		((TextView) this.viewHolder.getSubscriberBadgeBinding().progress).requestLayout();
		return Unit.INSTANCE;
	}
}
