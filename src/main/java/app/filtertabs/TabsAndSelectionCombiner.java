/*
 * Three-argument suspend lambda that pairs the current tab list with the selected tab. invoke
 * creates a fresh instance, stores the two values in its fields and runs invokeSuspend at once.
 * invokeSuspend never suspends and returns Pair(tabs, selectedTab). The third argument is the
 * continuation.
 */
package app.filtertabs;

import ag.Intrinsics;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import landaZo.core.domain.appenum.Tab;

import kotlin.jvm.functions.Function3;

public final class TabsAndSelectionCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public List tabs;
    public Tab.ConversationFilter selectedTab;
    public TabsAndSelectionCombiner(Continuation continuation) {
        super(3, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A new instance per call keeps the tabs and selectedTab fields from being shared between
        // invocations.
        TabsAndSelectionCombiner tabsAndSelectionCombiner = new TabsAndSelectionCombiner((Continuation) obj3);
        tabsAndSelectionCombiner.tabs = (List) obj;
        tabsAndSelectionCombiner.selectedTab = (Tab.ConversationFilter) obj2;
        return tabsAndSelectionCombiner.invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value carries a failure, it is rethrown here before any work is done.
        Intrinsics.throwOnFailure(obj);
        List list = (List) this.tabs;
        Tab.ConversationFilter conversationFilter = this.selectedTab;
        return new Pair(list, conversationFilter);
    }
}
