/*
 * Wires the ads and comments dependency graph by hand. The constructor creates each provider and
 * factory in dependency order, wraps many of them in LazyProvider, and keeps the ones needed later
 * as public fields. Two DeferredBinding objects let the graph contain cycles: each is handed to
 * its consumers empty and gets its delegate once the providers that lead back to it exist. The
 * view model factories go into a map keyed by class behind viewModelFactoryProvider, and a last
 * provider builds the ads service holder. No provider is queried during construction, so values
 * are made only when advertisementManager, conversationUseCase, startupUseCase or a user of
 * viewModelFactoryProvider asks for them.
 */
package viewmodel;

import android.content.Context;

import java.util.LinkedHashMap;

import ads2.BannerAdManager;
import app.ads.inject.SpotAdsComponent;
import app.ads3.AdsServiceHolder;
import app.ads3.ChatSessionObserver;
import app.comments.repository.AbTestGroupsRepository;
import app.comments.repository.AdConfigRepository;
import app.comments.repository.ConfigRepository;
import app.comments.repository.LoginStateHandler;
import app.comments.repository.UserSessionManager;
import app.comments.report.ReportReasonsSubmitViewModel;
import app.comments2.AppInitUseCase;
import app.comments2.UserHolder2;
import app.comments2.LogoutUseCase;
import app.comments2.SessionFactory;
import app.comments2.UseCaseFactory;
import app.commentcreation.CommentCreationViewModel;
import app.di.ModuleProvider;
import app.di.ProviderMapBuilder;
import app.di.RetrofitProvider;
import app.di.ScopedProvider;
import app.di.factory.ApiFactory;
import app.di.factory.ClientFactory;
import app.di.factory.ContextModule;
import app.di.factory.NetworkFactory;
import app.di.factory.RepositoryFactory;
import app.errors.ErrorsModuleFactory;
import app.filtertabs.FilterTabsViewModel;
import app.interceptors.DependencyFactory;
import app.interceptors.ProviderSwitchFactory;
import app.login.LoginViewModel;
import app.login.LoginViewModelFactory;
import app.navigation.CustomizeViewModel;
import app.navigation.CustomizeViewModelFactory;
import app.network2.ServiceModule;
import app.profile.ProfileViewModel;
import binding.ConfigBindingFactory;
import comment.creation.CreateCommentViewModel;
import conversation.ConversationViewModel;
import conversation.ConversationViewModelFactory;
import data.DataModule;
import di.DeferredBinding;
import di.LazyProvider;
import di.MemoizedProvider;
import di.ProviderAdapter;
import di.ProviderMap;
import di.ProviderRef;
import factory.AdsDataSourceFactory;
import factory.DataSourceFactory;
import factory.RemoteDataSourceFactory;
import lorrazo.LorraZoViewModelFactory;
import profile.ProfileViewModelFactory;
import providers.ProvidersModule;
import runtime.Intrinsics;
import app.support.MiscHelpers;

/**
 * Everything is built in the constructor. The three public methods only read the fields it leaves
 * behind, so any field they use must be assigned before the constructor returns.
 */
public final class DaggerSpotAdsComponent extends SpotAdsComponent {
    /**
     * Kept because advertisementManager gets the application Context through it and startupUseCase
     * builds SharedPreferences from it. The constructor also feeds it into the ScopedProvider,
     * ModuleProvider and RetrofitProvider bindings.
     */
    public final ProviderMapBuilder coreModule;
    /**
     * Kept for advertisementManager, which null-checks it before calling the static
     * provideChatSessionObserver. In the constructor it backs configBindingFactory only.
     */
    public final ProvidersModule configModule;
    /**
     * Root binding shared by most of the graph. It is passed straight into dozens of factories and
     * never wrapped in LazyProvider.
     */
    public ScopedProvider coreFactory;
    public app.comments2.ServiceFactory coreUseCaseFactory;
    /**
     * First link of the network chain. The same instance reaches both dataCompositeProvider and
     * the later assembledServiceProvider, so both see one data source binding.
     */
    public ProviderRef dataSourceProvider;
    public ScopedProvider coreAuxFactory;
    public DependencyFactory coreDualFactory;
    public ProviderRef dataClientProvider;
    public ProviderRef dataServiceProvider;
    /**
     * Created without a delegate and passed to dataCompositeProvider and assembledServiceProvider
     * while still empty. It gets its delegate only after commentQuintFactory, which depends back
     * on it, has been built.
     */
    public DeferredBinding dataServiceBinding;
    public ProviderRef dataCacheProvider;
    public ProviderRef dataCompositeProvider;
    public ProviderRef dataParserProvider;
    public ProviderRef dataSerializerProvider;
    public ProviderRef dataChainProvider;
    public ProviderRef sourceProvider;
    public ProviderRef mappedSourceProvider;
    public ProviderRef conversationRepositoryProvider;
    public ProviderRef mappedUserSourceProvider;
    public ProviderRef userRepositoryProvider;
    /**
     * Second deferred link. Its consumers are remoteSourceProvider and the four
     * app.network2.ServiceFactory sources that read remote data. Its delegate is
     * remoteChainProvider, which in turn needs configRepositoryProvider, and that provider already
     * reads through this binding.
     */
    public DeferredBinding remoteSourceBinding;
    public ProviderRef remoteSourceProvider;
    public ProviderRef mappedRemoteSourceProvider;
    public ProviderRef configBindingProvider;
    public ProviderRef mapperProvider;
    public ProviderRef configRepositoryProvider;
    public SessionFactory repositoryQuadFactory;
    public ProviderRef extraConfigBindingProvider;
    public ProviderRef commentRepositoryProvider;
    /**
     * Plain ModuleProvider over configModule, not wrapped in LazyProvider. Many
     * ProviderSwitchFactory, DependencyFactory and ServiceFactory bindings read from it.
     */
    public ModuleProvider configBindingFactory;
    public ProviderSwitchFactory userDependencyFactory;
    public ProviderRef contentProvider;
    public DependencyFactory contentDualFactory;
    public ProviderRef secondaryContentProvider;
    public ProviderRef interactorProvider;
    public ProviderSwitchFactory configDependencyFactory;
    public ProviderSwitchFactory extraConfigDependencyFactory;
    public ProviderRef primaryMapperProvider;
    public ProviderRef secondaryMapperProvider;
    public ProviderRef mappedRemoteProvider;
    public ProviderRef authRepositoryProvider;
    public ProviderSwitchFactory userSettingsFactory;
    /**
     * Combines the conversation, comment, config and auth repository providers with
     * userSettingsFactory. It is passed to nearly every view model factory and to the ads manager
     * factory, so changing its inputs affects most screens.
     */
    public UseCaseFactory repositoryQuintFactory;
    public DependencyFactory authDualFactory;
    public app.comments2.ServiceFactory repositoryUseCaseFactory;
    public DependencyFactory extraAuthDualFactory;
    public ProviderSwitchFactory configSettingsFactory;
    public ProviderSwitchFactory repositoryDependencyFactory;
    public ProviderSwitchFactory contentDependencyFactory;
    public DependencyFactory repositoryConfigFactory;
    public SessionFactory contentQuadFactory;
    public ProviderSwitchFactory contentStateFactory;
    public ProviderSwitchFactory contentActionFactory;
    public ProviderRef tertiaryContentProvider;
    public app.comments2.ServiceFactory tertiaryContentUseCaseFactory;
    public ProviderSwitchFactory contentItemFactory;
    public ProviderSwitchFactory contentEventFactory;
    public ProviderSwitchFactory userStateFactory;
    public ModuleProvider externalBindingFactory;
    public ProviderSwitchFactory configFlagsFactory;
    public SessionFactory interactorQuadFactory;
    public app.comments2.ServiceFactory configUseCaseFactory;
    public app.comments2.ServiceFactory secondaryContentUseCaseFactory;
    public ProviderRef coreLazyProvider;
    public DependencyFactory repositoryDualFactory;
    public ProviderRef sourceContentProvider;
    public DependencyFactory authRepositoryDualFactory;
    public ProviderRef coreBindingProvider;
    /**
     * Gathers content, user, auth and config bindings into one factory. It is passed to eight view
     * model factories and to the ads manager factory.
     */
    public RepositoryFactory assemblyFactory;
    public app.comments2.ServiceFactory sourceContentUseCaseFactory;
    public ErrorsModuleFactory userInteractorFactory;
    public ProviderSwitchFactory configStateFactory;
    public LorraZoViewModelFactory lorraZoViewModelFactory;
    public ProviderSwitchFactory contentHeaderFactory;
    public ConversationViewModelFactory conversationViewModelFactory;
    public CustomizeViewModelFactory notificationsViewModelFactory;
    public ErrorsModuleFactory contentInteractorFactory;
    public DependencyFactory contentCoreDualFactory;
    public ProviderSwitchFactory contentSummaryFactory;
    public ProviderSwitchFactory commentDependencyFactory;
    public app.comments2.ServiceFactory contentUseCaseFactory;
    public ScopedProvider coreExtraFactory;
    public DependencyFactory repositoryConfigDualFactory;
    public comment.creation.CommentCreationViewModelFactory createCommentViewModelFactory;
    public ProviderRef coreCachedProvider;
    public app.commentcreation.CommentCreationViewModelFactory commentCreationViewModelFactory;
    public app.comments.ConversationViewModelFactory commentActionsViewModelFactory;
    public ProfileViewModelFactory profileViewModelFactory;
    public LoginViewModelFactory loginViewModelFactory;
    public ProviderSwitchFactory contentSortFactory;
    public UseCaseFactory reportReasonsSubmitViewModelFactory;
    public UseCaseFactory moderationViewModelFactory;
    public DependencyFactory reportReasonsViewModelFactory;
    public ClientFactory filterTabsViewModelFactory;
    public ErrorsModuleFactory customizeViewModelFactory;
    /**
     * Assigned last in the constructor because it needs assemblyFactory, repositoryQuintFactory
     * and the config repository. advertisementManager reads it on each call.
     */
    public ProviderRef spotAdsManagerProvider;

    /**
     * mappingModule and mapperModule share a type, and so do configModule and settingsModule, so
     * swapping them at the call site still compiles. mappingModule feeds only
     * app.di.factory.ServiceFactory, while mapperModule feeds the mapper, chain and repository factories.
     * configModule serves configBindingFactory and adsController, and settingsModule serves the
     * other config bindings.
     */
    public DaggerSpotAdsComponent(ProviderMapBuilder coreModule, ProvidersModule configModule, MiscHelpers externalModule,
            ContextModule dataModule, ServiceModule sourceModule, DataModule mappingModule,
            DataModule mapperModule, ProvidersModule settingsModule) {
        // Both modules are stored before anything else, because the later methods reach them only
        // through these fields.
        this.coreModule = coreModule;
        this.configModule = configModule;
        // Later code reuses this one instance instead of creating new ScopedProvider(coreModule,
        // 5) bindings, so consumers share it.
        coreFactory = new ScopedProvider(coreModule, 5);
        coreUseCaseFactory = new app.comments2.ServiceFactory(coreFactory, 11);
        // The network bindings here come from the same dataModule. The trailing integer is the
        // only thing that tells one NetworkFactory binding from another, so don't reorder or
        // renumber these values.
        dataSourceProvider = LazyProvider.of(new NetworkFactory(dataModule, 2));
        coreAuxFactory = new ScopedProvider(coreModule, 4);
        coreDualFactory = new DependencyFactory(coreFactory, coreAuxFactory, 0);
        dataClientProvider = LazyProvider.of(new NetworkFactory(dataModule, 4));
        dataServiceProvider = LazyProvider.of(new RetrofitProvider(dataModule, dataClientProvider, 2));
        // Must exist before dataCompositeProvider is built, because that provider takes the
        // binding as a constructor argument while its delegate is still null.
        dataServiceBinding = new DeferredBinding();
        dataCacheProvider = LazyProvider.of(new NetworkFactory(dataModule, 3));
        // Closes a loop that is only completed later. The loop runs from dataCompositeProvider to
        // dataChainProvider, sourceProvider, mappedSourceProvider, conversationRepositoryProvider,
        // repositoryQuadFactory and commentQuintFactory, and then back to dataServiceBinding.
        dataCompositeProvider = LazyProvider.of(new ClientFactory(dataModule, dataSourceProvider,
                dataServiceProvider, coreDualFactory, dataServiceBinding, dataCacheProvider));
        dataParserProvider = LazyProvider.of(new NetworkFactory(dataModule, 1));
        dataSerializerProvider = LazyProvider.of(new NetworkFactory(dataModule, 0));
        // Feeds both sourceProvider and, later, chainSourceProvider, so one lazily built chain
        // serves both source bindings.
        dataChainProvider = LazyProvider.of(new ApiFactory(dataModule, dataCompositeProvider, dataParserProvider,
                dataSerializerProvider, coreFactory, 0));
        sourceProvider = LazyProvider.of(new app.network2.ServiceFactory(sourceModule, dataChainProvider, 2));
        // Three bindings are built from the same mappingModule and sourceProvider, using 4, 9 and
        // 6. Each is a separate provider, feeding the conversation, user and comment repositories
        // in turn.
        mappedSourceProvider = LazyProvider.of(new app.di.factory.ServiceFactory(mappingModule, sourceProvider, 4));
        // Local because conversationRepositoryProvider is its only consumer. It survives only
        // inside that provider.
        ProviderRef configInstanceProvider = LazyProvider.of(new ModuleProvider(settingsModule, 1));
        conversationRepositoryProvider = LazyProvider.of(
                new DataSourceFactory(mapperModule, mappedSourceProvider, configInstanceProvider, 1));
        mappedUserSourceProvider = LazyProvider.of(new app.di.factory.ServiceFactory(mappingModule, sourceProvider, 9));
        // One of several ConfigBindingFactory bindings over settingsModule and coreFactory, using
        // 4, 1, 3 and 0. Each is created once and handed to a single repository provider.
        ProviderRef userConfigProvider = LazyProvider.of(new ConfigBindingFactory(settingsModule, coreFactory, 4));
        userRepositoryProvider = LazyProvider.of(
                new DataSourceFactory(mapperModule, mappedUserSourceProvider, userConfigProvider, 2));
        // Like dataServiceBinding, it is created empty so remoteSourceProvider can be built before
        // the chain that will become its delegate.
        remoteSourceBinding = new DeferredBinding();
        remoteSourceProvider = LazyProvider.of(new RetrofitProvider(sourceModule, remoteSourceBinding, 1));
        mappedRemoteSourceProvider = LazyProvider.of(
                new app.di.factory.ServiceFactory(mappingModule, remoteSourceProvider, 1));
        configBindingProvider = LazyProvider.of(new ConfigBindingFactory(settingsModule, coreFactory, 1));
        mapperProvider = LazyProvider.of(new factory.ServiceFactory(mapperModule, 1));
        // Reads through mappedRemoteSourceProvider and remoteSourceProvider into
        // remoteSourceBinding. That places configRepositoryProvider inside the second cycle,
        // closed when remoteChainProvider is installed as the binding's delegate.
        configRepositoryProvider = LazyProvider.of(new AdsDataSourceFactory(mapperModule, mappedRemoteSourceProvider,
                configBindingProvider, mapperProvider, 0));
        // Groups three repository providers with coreFactory. commentQuintFactory and
        // repositoryDualFactory both consume this single instance.
        repositoryQuadFactory = new SessionFactory(coreFactory, conversationRepositoryProvider,
                userRepositoryProvider, configRepositoryProvider, 2);
        extraConfigBindingProvider = LazyProvider.of(new ConfigBindingFactory(settingsModule, coreFactory, 3));
        ProviderRef mappedCommentSourceProvider = LazyProvider.of(
                new app.di.factory.ServiceFactory(mappingModule, sourceProvider, 6));
        // Uses the same mapperModule and mapperProvider as configRepositoryProvider, but the two
        // source arguments come in the opposite order and the trailing value is 1 instead of 0.
        commentRepositoryProvider = LazyProvider.of(new AdsDataSourceFactory(mapperModule, extraConfigBindingProvider,
                mappedCommentSourceProvider, mapperProvider, 1));
        configBindingFactory = new ModuleProvider(configModule, 3);
        // The last piece of the first cycle. Its repositoryQuadFactory input leads through
        // conversationRepositoryProvider back to dataServiceBinding, so it has to exist before the
        // binding's delegate can be set.
        UseCaseFactory commentQuintFactory = new UseCaseFactory(coreFactory, repositoryQuadFactory,
                userRepositoryProvider, commentRepositoryProvider, configBindingFactory, 3);
        ProviderSwitchFactory serviceDependencyFactory = new ProviderSwitchFactory(commentQuintFactory, 0);
        // The adapter becomes dataServiceBinding's delegate, so a request on that binding falls
        // through to serviceDependencyFactory and commentQuintFactory.
        ProviderAdapter serviceAdapter = new ProviderAdapter(serviceDependencyFactory);
        // A deferred binding may receive its delegate only once.
        if (dataServiceBinding.delegate != null) {
            throw new IllegalStateException();
        }
        // The constructor only creates providers and never calls get on them. This assignment
        // therefore happens before anything can ask dataServiceBinding for a value.
        dataServiceBinding.delegate = serviceAdapter;
        app.comments2.ServiceFactory commentUseCaseFactory = new app.comments2.ServiceFactory(commentRepositoryProvider, 0);
        ProviderSwitchFactory commentUseCaseDependency = new ProviderSwitchFactory(commentUseCaseFactory, 1);
        // Takes the same inputs as dataCompositeProvider plus commentUseCaseDependency, and reuses
        // dataServiceBinding, which by now has its delegate. It is the base of the chain that
        // remoteSourceBinding will hand out.
        ProviderRef assembledServiceProvider = LazyProvider.of(new RepositoryFactory(dataModule, dataSourceProvider,
                coreDualFactory, dataServiceProvider, dataServiceBinding, dataCacheProvider,
                commentUseCaseDependency));
        // Mirrors dataChainProvider with 1 instead of 0 and assembledServiceProvider as its
        // source. The parser, serializer and coreFactory inputs are shared with the first chain.
        ProviderRef remoteChainProvider = LazyProvider.of(new ApiFactory(dataModule, assembledServiceProvider,
                dataParserProvider, dataSerializerProvider, coreFactory, 1));
        ProviderAdapter remoteAdapter = new ProviderAdapter(remoteChainProvider);
        // The same once-only guard as for dataServiceBinding, now for the second deferred binding.
        // If the constructor were run twice on shared bindings, this is where it would fail.
        if (remoteSourceBinding.delegate != null) {
            throw new IllegalStateException();
        }
        // Completes the second cycle. remoteChainProvider leads through assembledServiceProvider,
        // dataServiceBinding, commentQuintFactory, repositoryQuadFactory and
        // configRepositoryProvider back to remoteSourceBinding.
        remoteSourceBinding.delegate = remoteAdapter;
        // The first of four app.network2.ServiceFactory readers of remoteSourceBinding, using 3,
        // 4, 5 and 1. Each is followed by its own mapping binding and then a content provider or
        // data source.
        ProviderRef remoteContentSourceProvider = LazyProvider.of(
                new app.network2.ServiceFactory(sourceModule, remoteSourceBinding, 3));
        ProviderRef mappedRemoteContentProvider = LazyProvider.of(
                new app.di.factory.ServiceFactory(mappingModule, remoteContentSourceProvider, 5));
        // userRepositoryProvider is wrapped this way with 18, 20 and 19, giving three separate
        // bindings that view model factories receive under different names.
        userDependencyFactory = new ProviderSwitchFactory(userRepositoryProvider, 18);
        ConfigBindingFactory userConfigBindingFactory = new ConfigBindingFactory(settingsModule,
                userDependencyFactory, 2);
        // Central content binding. Many ProviderSwitchFactory fields are built from it, using 26,
        // 27, 17, 6, 24, 23, 3, 11, 4 and 28, so replacing it changes every one of those bindings.
        contentProvider = LazyProvider.of(new ApiFactory(mapperModule, mappedRemoteContentProvider,
                userConfigBindingFactory, userConfigBindingFactory, coreFactory, 2));
        contentDualFactory = new DependencyFactory(contentProvider, coreFactory, 1);
        ProviderRef remoteReactionSourceProvider = LazyProvider.of(
                new app.network2.ServiceFactory(sourceModule, remoteSourceBinding, 4));
        ProviderRef mappedRemoteReactionProvider = LazyProvider.of(
                new app.di.factory.ServiceFactory(mappingModule, remoteReactionSourceProvider, 7));
        secondaryContentProvider = LazyProvider.of(
                new RemoteDataSourceFactory(mapperModule, mappedRemoteReactionProvider, 2));
        // Combines the reaction source, the content provider and the user binding. It is then
        // wrapped with coreFactory and made lazy to form interactorProvider.
        ErrorsModuleFactory contentInteractor = new ErrorsModuleFactory(secondaryContentProvider, contentProvider,
                userDependencyFactory, 2);
        interactorProvider = LazyProvider.of(new DependencyFactory(contentInteractor, coreFactory, 14));
        // Three separate bindings are taken from configBindingFactory here and just below, using
        // 13, 21 and 5. They are not interchangeable even though they share a type.
        configDependencyFactory = new ProviderSwitchFactory(configBindingFactory, 13);
        extraConfigDependencyFactory = new ProviderSwitchFactory(configBindingFactory, 21);
        primaryMapperProvider = LazyProvider.of(new factory.ServiceFactory(mapperModule, 0));
        secondaryMapperProvider = LazyProvider.of(new factory.ServiceFactory(mapperModule, 2));
        mappedRemoteProvider = LazyProvider.of(new app.di.factory.ServiceFactory(mappingModule, remoteSourceProvider, 0));
        ProviderRef authConfigProvider = LazyProvider.of(new ConfigBindingFactory(settingsModule, coreFactory, 0));
        // Built from mappedRemoteProvider, so it also reads through remoteSourceBinding and shares
        // that binding's delegate chain.
        authRepositoryProvider = LazyProvider.of(
                new DataSourceFactory(mapperModule, mappedRemoteProvider, authConfigProvider, 0));
        userSettingsFactory = new ProviderSwitchFactory(userRepositoryProvider, 20);
        repositoryQuintFactory = new UseCaseFactory(conversationRepositoryProvider, commentRepositoryProvider,
                configRepositoryProvider, authRepositoryProvider, userSettingsFactory, 0);
        // Three DependencyFactory bindings over authRepositoryProvider and repositoryQuintFactory
        // use 3, 7 and 2, and each goes to different consumers.
        authDualFactory = new DependencyFactory(authRepositoryProvider, repositoryQuintFactory, 3);
        repositoryUseCaseFactory = new app.comments2.ServiceFactory(repositoryQuintFactory, 2);
        extraAuthDualFactory = new DependencyFactory(authRepositoryProvider, repositoryQuintFactory, 7);
        configSettingsFactory = new ProviderSwitchFactory(configBindingFactory, 5);
        repositoryDependencyFactory = new ProviderSwitchFactory(repositoryQuintFactory, 25);
        contentDependencyFactory = new ProviderSwitchFactory(contentProvider, 26);
        repositoryConfigFactory = new DependencyFactory(repositoryQuintFactory, configBindingFactory, 11);
        // Groups reaction, content, comment and user providers. It is passed to the LorraZo,
        // conversation and comment-actions view model factories.
        contentQuadFactory = new SessionFactory(secondaryContentProvider, contentProvider,
                commentRepositoryProvider, userRepositoryProvider, 1);
        contentStateFactory = new ProviderSwitchFactory(contentProvider, 27);
        contentActionFactory = new ProviderSwitchFactory(contentProvider, 17);
        ProviderRef remoteAuxSourceProvider = LazyProvider.of(
                new app.network2.ServiceFactory(sourceModule, remoteSourceBinding, 5));
        ProviderRef mappedRemoteAuxProvider = LazyProvider.of(
                new app.di.factory.ServiceFactory(mappingModule, remoteAuxSourceProvider, 8));
        // A third mapped remote source feeds this provider, and the profile bindings further down
        // are all built on top of it.
        tertiaryContentProvider = LazyProvider.of(new RemoteDataSourceFactory(mapperModule, mappedRemoteAuxProvider, 3));
        tertiaryContentUseCaseFactory = new app.comments2.ServiceFactory(tertiaryContentProvider, 3);
        contentItemFactory = new ProviderSwitchFactory(contentProvider, 6);
        contentEventFactory = new ProviderSwitchFactory(contentProvider, 24);
        userStateFactory = new ProviderSwitchFactory(userRepositoryProvider, 19);
        externalBindingFactory = new ModuleProvider(externalModule, 2);
        configFlagsFactory = new ProviderSwitchFactory(configBindingFactory, 29);
        ProviderSwitchFactory repositoryStateFactory = new ProviderSwitchFactory(repositoryQuintFactory, 16);
        // Unlike repositoryQuadFactory, it mixes a use case factory, a switch over it, coreFactory
        // and interactorProvider, and it passes 0.
        interactorQuadFactory = new SessionFactory(repositoryQuintFactory, repositoryStateFactory, coreFactory,
                interactorProvider, 0);
        configUseCaseFactory = new app.comments2.ServiceFactory(configBindingFactory, 7);
        secondaryContentUseCaseFactory = new app.comments2.ServiceFactory(secondaryContentProvider, 6);
        // Shares coreModule with coreFactory but uses a different integer and sits inside
        // LazyProvider, so it is a separate binding.
        coreLazyProvider = LazyProvider.of(new ScopedProvider(coreModule, 1));
        repositoryDualFactory = new DependencyFactory(conversationRepositoryProvider, repositoryQuadFactory, 9);
        ProviderRef chainSourceProvider = LazyProvider.of(
                new app.network2.ServiceFactory(sourceModule, dataChainProvider, 0));
        ProviderRef mappedChainSourceProvider = LazyProvider.of(
                new app.di.factory.ServiceFactory(mappingModule, chainSourceProvider, 2));
        // Built from dataChainProvider, not remoteSourceBinding, so it lies outside the second
        // cycle. assemblyFactory and the ads manager's error use case depend on it.
        sourceContentProvider = LazyProvider.of(new RemoteDataSourceFactory(mapperModule, mappedChainSourceProvider, 0));
        authRepositoryDualFactory = new DependencyFactory(authRepositoryProvider, repositoryQuintFactory, 2);
        coreBindingProvider = LazyProvider.of(new ModuleProvider(coreModule, 0));
        app.comments2.ServiceFactory configSourceUseCaseFactory = new app.comments2.ServiceFactory(configBindingFactory, 4);
        // Built this late because its inputs include coreUseCaseFactory, authRepositoryDualFactory
        // and configSourceUseCaseFactory, which only exist from this point.
        assemblyFactory = new RepositoryFactory(sourceContentProvider, userRepositoryProvider, coreUseCaseFactory,
                authRepositoryDualFactory, coreBindingProvider, repositoryQuintFactory, configSourceUseCaseFactory);
        sourceContentUseCaseFactory = new app.comments2.ServiceFactory(sourceContentProvider, 1);
        userInteractorFactory = new ErrorsModuleFactory(coreFactory, userRepositoryProvider, userDependencyFactory, 0);
        configStateFactory = new ProviderSwitchFactory(configBindingFactory, 7);
        // All arguments are positional and many share a type, so a swapped pair still compiles but
        // wires the wrong binding. The order must match the LorraZoViewModelFactory constructor
        // exactly.
        lorraZoViewModelFactory = new LorraZoViewModelFactory(coreUseCaseFactory, contentDualFactory,
                coreAuxFactory, interactorProvider, configDependencyFactory, extraConfigDependencyFactory,
                primaryMapperProvider, secondaryMapperProvider, authDualFactory, repositoryUseCaseFactory,
                extraAuthDualFactory, configSettingsFactory, repositoryQuintFactory, repositoryDependencyFactory,
                contentDependencyFactory, repositoryConfigFactory, contentQuadFactory, contentStateFactory,
                contentActionFactory, tertiaryContentUseCaseFactory, contentProvider, contentItemFactory,
                contentEventFactory, dataClientProvider, coreFactory, userDependencyFactory, userStateFactory,
                conversationRepositoryProvider, externalBindingFactory, configFlagsFactory, interactorQuadFactory,
                configUseCaseFactory, secondaryContentUseCaseFactory, coreLazyProvider, repositoryDualFactory,
                assemblyFactory, sourceContentUseCaseFactory, userInteractorFactory, userSettingsFactory,
                configStateFactory);
        contentHeaderFactory = new ProviderSwitchFactory(contentProvider, 23);
        ProviderSwitchFactory contentTitleFactory = new ProviderSwitchFactory(contentProvider, 3);
        ProviderSwitchFactory contentFooterFactory = new ProviderSwitchFactory(contentProvider, 11);
        // Takes nearly the same bindings as lorraZoViewModelFactory in a different order, plus
        // header, title and footer switches over contentProvider. Of the three, only
        // contentHeaderFactory is kept as a field, for commentActionsViewModelFactory.
        conversationViewModelFactory = new ConversationViewModelFactory(contentHeaderFactory, contentTitleFactory,
                coreUseCaseFactory, contentFooterFactory, extraConfigDependencyFactory, coreAuxFactory,
                primaryMapperProvider, secondaryMapperProvider, configUseCaseFactory, configSettingsFactory,
                authDualFactory, repositoryUseCaseFactory, extraAuthDualFactory, contentDependencyFactory,
                repositoryConfigFactory, contentQuadFactory, contentStateFactory, contentActionFactory,
                contentItemFactory, contentEventFactory, tertiaryContentUseCaseFactory, dataClientProvider,
                repositoryDependencyFactory, userDependencyFactory, userStateFactory, repositoryQuintFactory,
                contentProvider, conversationRepositoryProvider, externalBindingFactory, coreFactory,
                configFlagsFactory, interactorQuadFactory, secondaryContentUseCaseFactory, coreLazyProvider,
                interactorProvider, repositoryDualFactory, assemblyFactory, sourceContentUseCaseFactory,
                userInteractorFactory, userSettingsFactory, configStateFactory);
        // Registered in the map under CustomizeViewModel, not a notifications class. The map key
        // decides which screen this factory serves.
        notificationsViewModelFactory = new CustomizeViewModelFactory(configSettingsFactory, coreFactory,
                conversationRepositoryProvider, externalBindingFactory, coreAuxFactory, repositoryQuintFactory,
                repositoryDualFactory, assemblyFactory, sourceContentUseCaseFactory, userInteractorFactory,
                userSettingsFactory, configStateFactory);
        // Passes assemblyFactory as the third input. The comment creation factories below take it
        // alongside contentCoreDualFactory.
        contentInteractorFactory = new ErrorsModuleFactory(contentProvider, coreFactory, assemblyFactory, 1);
        contentCoreDualFactory = new DependencyFactory(contentProvider, coreFactory, 12);
        contentSummaryFactory = new ProviderSwitchFactory(contentProvider, 4);
        commentDependencyFactory = new ProviderSwitchFactory(commentRepositoryProvider, 10);
        contentUseCaseFactory = new app.comments2.ServiceFactory(contentProvider, 10);
        coreExtraFactory = new ScopedProvider(coreModule, 3);
        repositoryConfigDualFactory = new DependencyFactory(repositoryQuintFactory, configBindingFactory, 6);
        // This factory and the app.commentcreation one below share most inputs in a different
        // order. The only binding that differs is coreCachedProvider, which only the second one
        // gets.
        createCommentViewModelFactory = new comment.creation.CommentCreationViewModelFactory(contentInteractorFactory, coreAuxFactory,
                repositoryConfigFactory, contentCoreDualFactory, sourceContentUseCaseFactory, configSettingsFactory,
                contentSummaryFactory, commentDependencyFactory, configUseCaseFactory, contentUseCaseFactory,
                coreExtraFactory, contentProvider, repositoryConfigDualFactory, coreFactory,
                conversationRepositoryProvider, externalBindingFactory, repositoryQuintFactory, repositoryDualFactory,
                assemblyFactory, sourceContentUseCaseFactory, userInteractorFactory, userSettingsFactory,
                configStateFactory);
        // A fourth binding over coreModule, made with 0 and cached through LazyProvider.
        coreCachedProvider = LazyProvider.of(new ScopedProvider(coreModule, 0));
        commentCreationViewModelFactory = new app.commentcreation.CommentCreationViewModelFactory(contentCoreDualFactory,
                configSettingsFactory, configUseCaseFactory, coreCachedProvider, sourceContentUseCaseFactory,
                contentProvider, contentInteractorFactory, repositoryConfigFactory, contentSummaryFactory,
                commentDependencyFactory, contentUseCaseFactory, coreExtraFactory, repositoryConfigDualFactory,
                coreAuxFactory, conversationRepositoryProvider, coreFactory, externalBindingFactory,
                repositoryQuintFactory, repositoryDualFactory, assemblyFactory, sourceContentUseCaseFactory,
                userInteractorFactory, userSettingsFactory, configStateFactory);
        // Registered under app.comments.ConversationViewModel, not under the conversation
        // package's ConversationViewModel.
        commentActionsViewModelFactory = new app.comments.ConversationViewModelFactory(contentQuadFactory,
                contentDependencyFactory, userDependencyFactory, contentEventFactory, repositoryConfigFactory,
                coreAuxFactory, contentActionFactory, userStateFactory, repositoryDependencyFactory,
                configUseCaseFactory, coreLazyProvider, tertiaryContentUseCaseFactory, contentHeaderFactory,
                contentStateFactory, contentItemFactory, contentProvider, primaryMapperProvider,
                secondaryMapperProvider, repositoryQuintFactory, configSettingsFactory, coreFactory,
                conversationRepositoryProvider, externalBindingFactory, repositoryDualFactory, assemblyFactory,
                sourceContentUseCaseFactory, userInteractorFactory, userSettingsFactory, configStateFactory);
        // The profile bindings are all derived from tertiaryContentProvider, using 15, 8, 5 and
        // 14, plus a ScopedProvider over coreModule with 2. They are locals because only
        // profileViewModelFactory uses them.
        ProviderSwitchFactory profileContentFactory = new ProviderSwitchFactory(tertiaryContentProvider, 15);
        ScopedProvider coreProfileFactory = new ScopedProvider(coreModule, 2);
        ProviderSwitchFactory profileItemFactory = new ProviderSwitchFactory(tertiaryContentProvider, 8);
        app.comments2.ServiceFactory profileUseCaseFactory = new app.comments2.ServiceFactory(tertiaryContentProvider, 5);
        ProviderSwitchFactory profileStateFactory = new ProviderSwitchFactory(tertiaryContentProvider, 14);
        profileViewModelFactory = new ProfileViewModelFactory(coreFactory, conversationRepositoryProvider,
                externalBindingFactory, repositoryQuintFactory, assemblyFactory, coreAuxFactory, profileContentFactory,
                coreProfileFactory, profileItemFactory, profileUseCaseFactory, profileStateFactory,
                userSettingsFactory, repositoryDualFactory, assemblyFactory, sourceContentUseCaseFactory,
                userInteractorFactory, userSettingsFactory, configStateFactory);
        DependencyFactory loginCoreFactory = new DependencyFactory(coreFactory, coreAuxFactory, 8);
        // Combines the user and conversation repository providers using 10. Only the login view
        // model factory uses it.
        DependencyFactory loginUserFactory = new DependencyFactory(userRepositoryProvider,
                conversationRepositoryProvider, 10);
        loginViewModelFactory = new LoginViewModelFactory(coreFactory, repositoryQuintFactory,
                conversationRepositoryProvider, externalBindingFactory, loginCoreFactory, assemblyFactory,
                commentDependencyFactory, coreAuxFactory, loginUserFactory, repositoryDualFactory, assemblyFactory,
                sourceContentUseCaseFactory, userInteractorFactory, userSettingsFactory, configStateFactory);
        contentSortFactory = new ProviderSwitchFactory(contentProvider, 28);
        // The fourth reader of remoteSourceBinding. Its chain ends in reportContentProvider, which
        // the report and filter bindings share.
        ProviderRef remoteReportSourceProvider = LazyProvider.of(
                new app.network2.ServiceFactory(sourceModule, remoteSourceBinding, 1));
        ProviderRef mappedRemoteReportProvider = LazyProvider.of(
                new app.di.factory.ServiceFactory(mappingModule, remoteReportSourceProvider, 3));
        ProviderRef reportContentProvider = LazyProvider.of(
                new RemoteDataSourceFactory(mapperModule, mappedRemoteReportProvider, 1));
        // One instance is shared by the two report UseCaseFactory bindings below.
        ErrorsModuleFactory reportInteractorFactory = new ErrorsModuleFactory(reportContentProvider, contentProvider,
                coreFactory, 3);
        ProviderSwitchFactory commentReportFactory = new ProviderSwitchFactory(commentRepositoryProvider, 9);
        // This factory and moderationViewModelFactory get the same five bindings in a different
        // order, using 2 and 1. The order and the integer together decide what each one builds.
        reportReasonsSubmitViewModelFactory = new UseCaseFactory(contentSortFactory, configUseCaseFactory,
                commentRepositoryProvider, reportInteractorFactory, commentReportFactory, 2);
        moderationViewModelFactory = new UseCaseFactory(commentRepositoryProvider, contentSortFactory,
                configUseCaseFactory, reportInteractorFactory, commentReportFactory, 1);
        reportReasonsViewModelFactory = new DependencyFactory(configUseCaseFactory, commentReportFactory, 13);
        app.comments2.ServiceFactory filterUseCaseFactory = new app.comments2.ServiceFactory(reportContentProvider, 9);
        DependencyFactory filterContentFactory = new DependencyFactory(contentProvider, coreFactory, 4);
        app.comments2.ServiceFactory filterStateUseCaseFactory = new app.comments2.ServiceFactory(reportContentProvider, 8);
        // A ClientFactory registered under AppealViewModel. Its report-based use cases come from
        // reportContentProvider with 9 and 8.
        filterTabsViewModelFactory = new ClientFactory(conversationRepositoryProvider, repositoryQuintFactory,
                filterUseCaseFactory, filterContentFactory, filterStateUseCaseFactory, coreFactory);
        DependencyFactory customizeContentFactory = new DependencyFactory(secondaryContentProvider,
                coreAuxFactory, 5);
        ProviderSwitchFactory customizeStateFactory = new ProviderSwitchFactory(repositoryQuintFactory, 12);
        // Registered under FilterTabsViewModel. It combines reaction content, a repository switch
        // using 12 and the comment report binding.
        customizeViewModelFactory = new ErrorsModuleFactory(customizeContentFactory, customizeStateFactory,
                commentReportFactory, 4);
        // Maps each view model class to its factory. The key class, not the field name, decides
        // which factory serves which view model: AppealViewModel gets filterTabsViewModelFactory,
        // for example.
        ProviderMapBuilder viewModelProviders = new ProviderMapBuilder();
        viewModelProviders.put2(app.lorrazo.ConversationViewModel.class, lorraZoViewModelFactory);
        viewModelProviders.put2(ConversationViewModel.class, conversationViewModelFactory);
        viewModelProviders.put2(CustomizeViewModel.class, notificationsViewModelFactory);
        viewModelProviders.put2(CreateCommentViewModel.class, createCommentViewModelFactory);
        viewModelProviders.put2(CommentCreationViewModel.class, commentCreationViewModelFactory);
        viewModelProviders.put2(app.comments.ConversationViewModel.class, commentActionsViewModelFactory);
        viewModelProviders.put2(ProfileViewModel.class, profileViewModelFactory);
        viewModelProviders.put2(LoginViewModel.class, loginViewModelFactory);
        viewModelProviders.put2(ReportReasonsSubmitViewModel.class, reportReasonsSubmitViewModelFactory);
        viewModelProviders.put2(app.reportcomment.ReportReasonsViewModel.class, moderationViewModelFactory);
        viewModelProviders.put2(reportreasons.ReportReasonsViewModel.class, reportReasonsViewModelFactory);
        viewModelProviders.put2(appeal.AppealViewModel.class, filterTabsViewModelFactory);
        viewModelProviders.put2(FilterTabsViewModel.class, customizeViewModelFactory);
        // LinkedHashMap keeps insertion order, so the map's entries stay in the registration order
        // above.
        ProviderMap providerMap = new ProviderMap((LinkedHashMap) viewModelProviders.x);
        // The class-keyed map is wrapped as one switch binding with 2. It becomes
        // viewModelFactoryProvider after adaptation.
        ProviderSwitchFactory viewModelFactory = new ProviderSwitchFactory(providerMap, 2);
        Object uninitialized = MemoizedProvider.UNINITIALIZED;
        ProviderAdapter viewModelFactoryAdapter = new ProviderAdapter(viewModelFactory);
        ProviderRef adaptedViewModelFactory = viewModelFactoryAdapter;
        // Wrap in a memoizing provider unless the provider already caches its value.
        viewModelFactoryProvider = !(adaptedViewModelFactory instanceof MemoizedProvider)
                && !(adaptedViewModelFactory instanceof LazyProvider)
                        ? new MemoizedProvider(viewModelFactoryAdapter)
                        : adaptedViewModelFactory;
        // Derives an ads config binding from configRepositoryProvider using 22. The ads manager
        // factory is its only consumer.
        ProviderSwitchFactory adsConfigFactory = new ProviderSwitchFactory(configRepositoryProvider, 22);
        // The error-reporting use case factory is created inline over sourceContentProvider, so no
        // other binding shares that instance.
        app.ads3.ServiceFactory spotAdsManagerFactory = new app.ads3.ServiceFactory(configRepositoryProvider,
                assemblyFactory, repositoryQuintFactory, new usecase.ReportErrorUseCaseFactory(sourceContentProvider), adsConfigFactory,
                userInteractorFactory, coreBindingProvider, coreAuxFactory, userSettingsFactory);
        // Made lazy so the ads service holder is built on the first advertisementManager call, and
        // later calls get the same holder back.
        spotAdsManagerProvider = LazyProvider.of(new RetrofitProvider(coreModule, spotAdsManagerFactory, 0));
    }

    /**
     * Builds a new BannerAdManager on each call. The spotAdsManager holder is shared across calls,
     * while the observer comes from the static provideChatSessionObserver call.
     */
    public final BannerAdManager advertisementManager() {
        // The cast must match what RetrofitProvider builds from spotAdsManagerFactory. A mismatch
        // fails here with ClassCastException, not at construction.
        AdsServiceHolder spotAdsManager = (AdsServiceHolder) spotAdsManagerProvider.get();
        // getClass() on a null reference throws NullPointerException, so this line acts as a null
        // check on configModule before the static call.
        configModule.getClass();
        Class<ProvidersModule> companion = ProvidersModule.class;
        // The observer comes from a static method, so configModule's state plays no part in it.
        ChatSessionObserver adsSettings = ProvidersModule.provideChatSessionObserver();
        // A null observer is rejected with a NullPointerException before any manager object is
        // created.
        if (adsSettings == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        w1.d holder = coreModule;
        // Null-checks coreModule the same way as configModule, before the Context is read from it.
        holder.getClass();
        Intrinsics.checkNotNullParameter(spotAdsManager, "spotAdsManager");
        // getApplicationContext returns the application-wide Context, whichever Context the module
        // was given.
        Context applicationContext = ((Context) holder.x).getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        return new BannerAdManager(spotAdsManager, applicationContext, adsSettings);
    }

    /**
     * Each call builds a new use case and a new UserHolder2. The five repositories come from lazy
     * providers and are shared across calls.
     */
    public final AppInitUseCase conversationUseCase() {
        // The casts decide the real types: conversationRepositoryProvider must yield a
        // LoginStateHandler and commentRepositoryProvider a ConfigRepository, whatever their field
        // names suggest. A wrong binding fails here with ClassCastException.
        return new AppInitUseCase((LoginStateHandler) conversationRepositoryProvider.get(),
                (ConfigRepository) commentRepositoryProvider.get(),
                (AdConfigRepository) configRepositoryProvider.get(),
                (AbTestGroupsRepository) authRepositoryProvider.get(),
                new UserHolder2((UserSessionManager) userRepositoryProvider.get()));
    }

    /**
     * Despite its name, it builds a LogoutUseCase. Three of its repositories come from the same
     * lazy providers as conversationUseCase, so both use cases share those instances.
     */
    public final LogoutUseCase startupUseCase() {
        // createSharedPreferences is called again on each call, while the three repositories are
        // shared from their providers.
        return new LogoutUseCase(ScopedProvider.createSharedPreferences(coreModule),
                (LoginStateHandler) conversationRepositoryProvider.get(),
                (UserSessionManager) userRepositoryProvider.get(),
                (AdConfigRepository) configRepositoryProvider.get());
    }
}
