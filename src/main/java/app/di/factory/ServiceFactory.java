/*
 * Turns a single upstream provider into one of ten data sources or repositories, picked by
 * serviceId. get() fetches the provider's object, casts it to the API or service type that
 * serviceId expects and passes it to the matching constructor. The one provider slot carries a
 * different type per id, so the wiring must pair each serviceId with a provider of the right type:
 * ConfigApi for 0 and 1, SsoService for 4, 6 and every id outside 0 to 8.
 */
package app.di.factory;

import app.remote.AbDataRepository;
import app.remote.AdConfigRepository;
import app.remote.CommentRemoteDataSource;
import app.remote.ConfigRepository;
import app.remote.ConversationDataSource;
import app.remote.EventRepository;
import app.remote.SocialRepository;
import app.remote.SourceHolder;
import app.remote.SsoRemoteDataSource;
import app.remote.UserRepository;

import eo.ProviderFactory;

import data.DataModule;

import javax.inject.Provider;

import app.api.ConfigApi;
import app.source.Source;
import services.CommentService;
import api.ConversationService;
import app.api.EventApi;
import app.api.SocialApi;
import services.SsoService;

public final class ServiceFactory implements ProviderFactory {
    public final int serviceId;
    public final DataModule module;
    public final Provider provider;

    public ServiceFactory(DataModule module, Provider provider, int serviceId) {
        this.serviceId = serviceId;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int i = this.serviceId;
        Provider providerObj = this.provider;
        switch (i) {
            case 0:
                ConfigApi adConfigApiObj = (ConfigApi) providerObj.get();
                return new AbDataRepository(adConfigApiObj);
            case 1:
                ConfigApi adConfigApiObj2 = (ConfigApi) providerObj.get();
                return new AdConfigRepository(adConfigApiObj2);
            case 2:
                EventApi eventServiceObj = (EventApi) providerObj.get();
                return new EventRepository(eventServiceObj);
            case 3:
                // Id 3 adds a layer: the AppealApi is first wrapped in a Source, and the
                // SourceHolder receives that Source rather than the API itself.
                Source appealServiceObj = new Source((app.source.AppealApi) providerObj.get());
                return new SourceHolder(appealServiceObj);
            case 4:
                SsoService ssoServiceObj = (SsoService) providerObj.get();
                return new SsoRemoteDataSource(ssoServiceObj);
            case 5:
                CommentService commentServiceObj = (CommentService) providerObj.get();
                return new CommentRemoteDataSource(commentServiceObj);
            case 6:
                SsoService ssoServiceObj2 = (SsoService) providerObj.get();
                return new ConfigRepository(ssoServiceObj2);
            case 7:
                ConversationService conversationServiceObj = (ConversationService) providerObj.get();
                return new ConversationDataSource(conversationServiceObj);
            case 8:
                SocialApi socialServiceObj = (SocialApi) providerObj.get();
                return new SocialRepository(socialServiceObj);
            default:
                // Default catches every id outside 0 to 8, negatives included, so an unexpected id
                // yields a UserRepository rather than an error, as long as the provider gives an
                // SsoService.
                services.SsoService ssoServiceObj3 = (services.SsoService) providerObj.get();
                return new UserRepository(ssoServiceObj3);
        }
    }
}
