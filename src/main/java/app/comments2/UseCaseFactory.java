/*
 * Builds one of four objects from five providers, chosen by the id fixed at construction. Id 0
 * gives AppInitUseCase, id 1 ReportReasonsViewModel, id 2 ReportReasonsSubmitViewModel, and any
 * other id SessionRecoveryManager. Each get call pulls all five providers once, casts each value
 * to the type its slot expects and passes them to a new instance.
 */
package app.comments2;

import javax.inject.Provider;

import app.ads3.ChatSessionObserver;
import app.comments.repository.AbTestGroupsRepository;
import app.comments.repository.AdConfigRepository;
import app.comments.repository.ConfigRepository;
import app.comments.repository.LoginStateHandler;
import app.comments.repository.UserSessionManager;

import app.comments.report.ReportReasonsSubmitViewModel;

import app.comments.repository.RepositoryGateway;

import app.reportcomment.ReportReasonsViewModel;

import storage.SharedPreferencesProvider;

import app.ui.SessionRecoveryManager;

public final class UseCaseFactory implements eo.c {
    public final int id;
    public final Provider provider;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;

    public UseCaseFactory(Provider provider, Provider provider1, Provider provider2, Provider provider3, Provider provider4, int i7) {
        this.id = i7;
        this.provider = provider;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
    }

    @Override
    public final Object get() {
        // The locals are named in reverse, so provider5 is the constructor's first provider and
        // provider is its fifth. For id 0, the first to fifth providers yield LoginStateHandler,
        // ConfigRepository, AdConfigRepository, AbTestGroupsRepository and UserHolder2.
        Provider provider = this.provider4;
        Provider provider2 = this.provider3;
        Provider provider3 = this.provider2;
        Provider provider4 = this.provider1;
        Provider provider5 = this.provider;
        switch (this.id) {
            case 0:
                LoginStateHandler loginStateHandler = (LoginStateHandler) provider5.get();
                ConfigRepository configRepository = (ConfigRepository) provider4.get();
                AdConfigRepository adConfigRepository = (AdConfigRepository) provider3.get();
                AbTestGroupsRepository abTestGroupsRepository = (AbTestGroupsRepository) provider2.get();
                UserHolder2 userHolder2 = (UserHolder2) provider.get();
                return new AppInitUseCase(loginStateHandler, configRepository, adConfigRepository, abTestGroupsRepository, userHolder2);
            // Ids 1 and 2 use the same five types but read them from different slots. Id 1 takes
            // ConfigRepository from the first provider, while id 2 takes ReportCommentUseCase
            // there, so the provider order that suits one id does not match the other.
            case 1:
                ConfigRepository configRepository2 = (ConfigRepository) provider5.get();
                ReportCommentUseCase reportCommentUseCase = (ReportCommentUseCase) provider4.get();
                SdkSourceHandler sdkSourceHandler = (SdkSourceHandler) provider3.get();
                RepositoryGateway gatewaySupport = (RepositoryGateway) provider2.get();
                BrandColorProvider brandColorProvider = (BrandColorProvider) provider.get();
                // The constructor receives the values in a different order from the slots they
                // came from: ConfigRepository, BrandColorProvider, ReportCommentUseCase,
                // SdkSourceHandler, RepositoryGateway.
                return new ReportReasonsViewModel(configRepository2, brandColorProvider, reportCommentUseCase, sdkSourceHandler, gatewaySupport);
            case 2:
                ReportCommentUseCase reportCommentUseCase2 = (ReportCommentUseCase) provider5.get();
                SdkSourceHandler sdkSourceHandler2 = (SdkSourceHandler) provider4.get();
                ConfigRepository configRepository3 = (ConfigRepository) provider3.get();
                RepositoryGateway gatewaySupport2 = (RepositoryGateway) provider2.get();
                BrandColorProvider brandColorProvider2 = (BrandColorProvider) provider.get();
                return new ReportReasonsSubmitViewModel(configRepository3, brandColorProvider2, reportCommentUseCase2, sdkSourceHandler2, gatewaySupport2);
            // Any id other than 0, 1 or 2 lands here. Its providers must yield
            // SharedPreferencesProvider, LogoutUseCase, UserSessionManager, ConfigRepository and
            // ChatSessionObserver, in that order.
            default:
                SharedPreferencesProvider sharedPreferencesProvider = (SharedPreferencesProvider) provider5.get();
                LogoutUseCase logoutUseCase = (LogoutUseCase) provider4.get();
                UserSessionManager userSessionManager = (UserSessionManager) provider3.get();
                ConfigRepository configRepository4 = (ConfigRepository) provider2.get();
                ChatSessionObserver chatSessionObserver = (ChatSessionObserver) provider.get();
                return new SessionRecoveryManager(sharedPreferencesProvider, logoutUseCase, userSessionManager, configRepository4, chatSessionObserver);
        }
    }
}
