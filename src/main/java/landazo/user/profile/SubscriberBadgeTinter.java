/*
 * Two-argument coroutine body that tints the badge. invoke unboxes the number, create stores it in
 * color on a fresh instance, and invokeSuspend passes it to setColorFilter on the view
 * OWUserSubscriberBadge.a(badge).b, returning Unit without suspending.
 */
package landazo.user.profile;

import runtime.Intrinsics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import po.h_2;

import landaZo.core.view.subscriberbadge.OWUserSubscriberBadge;

import kotlin.jvm.functions.Function2;

public final class SubscriberBadgeTinter extends h_2 implements Function2<Object, Object, Object> {
    public final OWUserSubscriberBadge badge;
    public int color;

    public SubscriberBadgeTinter(OWUserSubscriberBadge oWUserSubscriberBadge, Continuation continuation) {
        super(2, continuation);
        this.badge = oWUserSubscriberBadge;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        SubscriberBadgeTinter subscriberBadgeTinter = new SubscriberBadgeTinter(this.badge, completion);
        // Any Number is accepted and truncated by intValue, so 2.9 becomes 2; a non-Number
        // argument fails the cast.
        subscriberBadgeTinter.color = ((Number) obj).intValue();
        return subscriberBadgeTinter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SubscriberBadgeTinter subscriberBadgeTinter = (SubscriberBadgeTinter) create(Integer.valueOf(((Number) obj).intValue()), (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        subscriberBadgeTinter.invokeSuspend(unit);
        // invokeSuspend's result is discarded; Unit is returned once the filter has been applied.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        int i = this.color;
        OWUserSubscriberBadge.a(this.badge).b.setColorFilter(i);
        return Unit.INSTANCE;
    }
}
