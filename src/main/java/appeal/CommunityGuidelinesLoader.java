/*
 * Coroutine body that fetches the config from the AppInitUseCase. On success, it stores the link
 * href found in the conversation config's community guidelines HTML into the view model's
 * communityGuidelinesUrl. An error response is only logged. A missing conversation config or
 * guidelines title leaves the field untouched. The body runs straight through and never returns
 * COROUTINE_SUSPENDED.
 */
package appeal;

import runtime.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import app.comments2.AppInitUseCase;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.ViewUtilsKt;

import logging.LogHelper;

import po.h_2;

import landaZo.core.data.remote.model.responses.LandaZoResponse;
import landaZo.core.domain.model.CommunityGuidelinesTitle;
import landaZo.core.domain.model.CommunityGuidelinesTitleKt;
import landaZo.core.domain.model.config.Config;
import landaZo.core.domain.model.config.ConversationConfig;

import kotlin.jvm.functions.Function2;

/** Reads the community guidelines link from the config and stores it on the view model. */
public final class CommunityGuidelinesLoader extends h_2 implements Function2<Object, Object, Object> {
    public final AppInitUseCase $repository;
    public final AppealViewModel this$0;

    public CommunityGuidelinesLoader(AppInitUseCase appInitUseCase, AppealViewModel appealViewModel, Continuation continuation) {
        super(2, continuation);
        this.$repository = appInitUseCase;
        this.this$0 = appealViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The coroutine scope argument is ignored; each run needs only the repository and view
        // model captured here.
        return new CommunityGuidelinesLoader(this.$repository, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((CommunityGuidelinesLoader) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        // getConfig takes no continuation, so this runs as a plain call on the coroutine's thread
        // until it returns.
        LandaZoResponse response = this.$repository.getConfig();
        if (response instanceof LandaZoResponse.Success) {
            ConversationConfig conversationConfig = ((Config) ((LandaZoResponse.Success) response).getData()).getConversationConfig();
            if (conversationConfig != null) {
                CommunityGuidelinesTitle communityGuidelinesTitle = conversationConfig.getCommunityGuidelinesTitle();
                if (communityGuidelinesTitle != null) {
                    String extractLinkHref = ViewUtilsKt.extractLinkHref(CommunityGuidelinesTitleKt.getCommunityGuidelinesHtmlString(communityGuidelinesTitle));
                    if (extractLinkHref == null) {
                        // Guidelines HTML with no link yields an empty URL rather than null,
                        // replacing any earlier value.
                        extractLinkHref = "";
                    }
                    this.this$0.communityGuidelinesUrl = extractLinkHref;
                }
            }
        } else if (response instanceof LandaZoResponse.Error) {
            LogHelper.logInfo("Community guidelines url not found");
        }
        return Unit.INSTANCE;
    }
}
