/*
 * Builds one network service interface per factory instance. Each get() call asks the injected
 * provider for an s0_2 object, passes the interface Class picked by serviceIndex to that object's
 * b(...), and returns the result. serviceIndex is fixed in the constructor, so a given
 * ServiceFactory always yields the same interface type. The provider is looked up again on every
 * call.
 */
package app.network2;

import ag.c1;

import services.CommentService;
import api.ConversationService;
import app.api.EventApi;
import app.source.AppealApi;
import app.api.SocialApi;
import services.SsoService;

import eo.c;

import javax.inject.Provider;

import app.support.s0_2;

/**
 * Produces one service per instance, chosen by serviceIndex: 0 EventApi, 1 AppealApi, 2
 * SsoService, 3 CommentService, 4 ConversationService.
 */
public final class ServiceFactory implements c {
    /**
     * Chosen once in the constructor and only read by the switch in get().
     */
    public final int serviceIndex;
    public final ServiceModule module;
    /**
     * Queried once per get() call; its result is cast to s0_2, so any other type fails with
     * ClassCastException before a service is built.
     */
    public final Provider provider;

    public ServiceFactory(ServiceModule module, Provider provider, int i) {
        this.serviceIndex = i;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        ServiceModule serviceModule = this.module;
        Provider provider = this.provider;
        // Every branch runs the same steps in the same order. Only the Class passed to b(...) and
        // the cast on its result differ.
        switch (this.serviceIndex) {
            case 0:
                s0_2 retrofit = (s0_2) provider.get();
                // The getClass() call does not change the result. It throws NullPointerException
                // when the module field is null, so a null module fails here before b(...) runs.
                serviceModule.getClass();
                c1.u(retrofit, "retrofit");
                EventApi eventApi = (EventApi) retrofit.b(EventApi.class);
                c1.t(eventApi, "create(...)");
                return eventApi;
            case 1:
                s0_2 retrofit2 = (s0_2) provider.get();
                serviceModule.getClass();
                c1.u(retrofit2, "retrofit");
                AppealApi reactionApi = (AppealApi) retrofit2.b(AppealApi.class);
                c1.t(reactionApi, "create(...)");
                return reactionApi;
            case 2:
                s0_2 retrofit3 = (s0_2) provider.get();
                serviceModule.getClass();
                c1.u(retrofit3, "retrofit");
                SsoService ssoService = (SsoService) retrofit3.b(SsoService.class);
                c1.t(ssoService, "create(...)");
                return ssoService;
            case 3:
                s0_2 retrofit4 = (s0_2) provider.get();
                serviceModule.getClass();
                c1.u(retrofit4, "retrofit");
                CommentService commentService = (CommentService) retrofit4.b(CommentService.class);
                c1.t(commentService, "create(...)");
                return commentService;
            case 4:
                s0_2 retrofit5 = (s0_2) provider.get();
                serviceModule.getClass();
                c1.u(retrofit5, "retrofit");
                ConversationService conversationService = (ConversationService) retrofit5.b(ConversationService.class);
                c1.t(conversationService, "create(...)");
                return conversationService;
            // Any index other than 0 to 4, negative or larger, lands here and yields SocialApi.
            default:
                s0_2 retrofit6 = (s0_2) provider.get();
                serviceModule.getClass();
                c1.u(retrofit6, "retrofit");
                SocialApi socialApi = (SocialApi) retrofit6.b(SocialApi.class);
                c1.t(socialApi, "create(...)");
                return socialApi;
        }
    }
}
