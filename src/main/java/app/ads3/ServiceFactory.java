/*
 * Factory that builds an AdsWebViewProvider from nine injected providers. Each get call asks every
 * provider for a value once, casts each value to the parameter type, and returns a new
 * AdsWebViewProvider. Field names do not match what they supply; the casts in get show the real
 * types, such as contextProvider yielding an AdConfigRepository.
 */
package app.ads3;

import javax.inject.Provider;

import ads.AdProvider;
import app.ui.ResourceProvider;
import app.di.ScopedProvider;
import eo.c;
import eo.f_2;
import errors.ErrorEventMapper;
import app.errors.ErrorsModuleFactory;
import app.interceptors.ProviderSwitchFactory;
import app.comments.repository.AdConfigRepository;
import app.di.factory.RepositoryFactory;
import app.comments2.AdsUseCase;
import app.comments2.AnalyticsTracker;
import app.comments2.AppInitUseCase;
import app.comments2.ReportErrorUseCase;
import usecase.ReportErrorUseCaseFactory;
import app.comments2.UseCaseFactory;
import app.comments2.UserHolder2;

public final class ServiceFactory implements c {
   public final Provider contextProvider;
   public final Provider apiProvider;
   public final Provider configProvider;
   public final Provider cacheProvider;
   public final Provider scopeProvider;
   public final Provider networkProvider;
   public final Provider consentProvider;
   public final Provider trackerProvider;
   public final Provider storageProvider;

   @Override
   public final Object get() {
        return new AdsWebViewProvider(
          (AdConfigRepository)this.contextProvider.get(),
          (AnalyticsTracker)this.apiProvider.get(),
          (AppInitUseCase)this.configProvider.get(),
                (ReportErrorUseCase)this.cacheProvider.get(),
          (AdsUseCase)this.scopeProvider.get(),
                (ErrorEventMapper)this.networkProvider.get(),
                (AdProvider)this.consentProvider.get(),
                (ResourceProvider)this.trackerProvider.get(),
                (UserHolder2)this.storageProvider.get());

   }

   /**
    * Each factory argument except scopeProvider is cast to javax.inject.Provider, so one that does
    * not implement it fails at construction rather than at get. The two f_2 arguments fill the
    * first and seventh constructor slots.
    */
   public ServiceFactory(f_2 contextProvider, RepositoryFactory apiProvider, UseCaseFactory configProvider, ReportErrorUseCaseFactory cacheProvider, Provider scopeProvider, ErrorsModuleFactory networkProvider, f_2 consentProvider, ScopedProvider trackerProvider, ProviderSwitchFactory storageProvider) {
      super();
      this.contextProvider = (Provider)contextProvider;
      this.apiProvider = (Provider)apiProvider;
      this.configProvider = (Provider)configProvider;
      this.cacheProvider = (Provider)cacheProvider;
      this.scopeProvider = scopeProvider;
      this.networkProvider = (Provider)networkProvider;
      this.consentProvider = (Provider)consentProvider;
      this.trackerProvider = (Provider)trackerProvider;
      this.storageProvider = (Provider)storageProvider;
   }

}
