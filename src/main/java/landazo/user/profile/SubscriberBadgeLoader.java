/*
 * Two-argument coroutine body that points the badge at a URL string. invoke builds a fresh
 * instance through create, which stores the URL in badgeUrl, and then runs invokeSuspend once
 * without suspending. invokeSuspend gets a k_2 from the badge's context and the URL via b_2. It
 * attaches a DrawableTransition whose CrossFadeFactory takes the duration and cross-fade flag of
 * CrossFadeSettings(300, 0, 0), and passes the view OWUserSubscriberBadge.a(badge).b to C.
 */
package landazo.user.profile;

import runtime.Intrinsics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.bumptech.glide.b_2;
import com.bumptech.glide.k_2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import po.h_2;

import fade.CrossFadeFactory;
import fadeconfig.CrossFadeSettings;
import transitions.DrawableTransition;

import landaZo.core.view.subscriberbadge.OWUserSubscriberBadge;

import kotlin.jvm.functions.Function2;

public final class SubscriberBadgeLoader extends h_2 implements Function2<Object, Object, Object> {
    public final OWUserSubscriberBadge badge;
    public Object badgeUrl;

    public SubscriberBadgeLoader(OWUserSubscriberBadge badge, Continuation continuation) {
        super(2, continuation);
        this.badge = badge;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets its own instance holding the value, so the receiver's badgeUrl is left
        // untouched.
        SubscriberBadgeLoader subscriberBadgeLoader = new SubscriberBadgeLoader(this.badge, completion);
        subscriberBadgeLoader.badgeUrl = value;
        return subscriberBadgeLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a String, or the cast fails before any request is built.
        SubscriberBadgeLoader subscriberBadgeLoader = (SubscriberBadgeLoader) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is ignored and Unit is always returned; the body has no
        // suspension point.
        subscriberBadgeLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        String str = (String) this.badgeUrl;
        OWUserSubscriberBadge oWUserSubscriberBadge = this.badge;
        k_2 request = (k_2) ((k_2) b_2.f(oWUserSubscriberBadge.getContext()).j(str).f()).h();
        DrawableTransition transition = new DrawableTransition();
        CrossFadeSettings settings = new CrossFadeSettings(300, 0, 0);
        transition.factory = new CrossFadeFactory(settings.durationMillis, settings.crossFadeEnabled);
        request.H(transition).C(OWUserSubscriberBadge.a(oWUserSubscriberBadge).b);
        return Unit.INSTANCE;
    }
}
