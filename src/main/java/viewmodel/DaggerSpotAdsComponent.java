package viewmodel;

import adssettings.AdsSettingsCompanion;

import ads.AdsSettings;
import ads.SpotAdsManager;
import ads.SpotAdsManagerFactory;

import adsview.AdsController;

import android.content.Context;

import base.ValueHolder;

import binding.ConfigBindingFactory;

import commentactions.CommentActionsViewModel;
import commentactions.CommentActionsViewModelFactory;

import app.commentcreation.CommentCreationViewModel;
import commentcreation.CommentCreationViewModelFactory;

import config.ConfigModule;

import conversation.ConversationViewModel;
import app.comments.ConversationViewModelFactory;

import core.CoreBindingFactory;
import core.CoreModule;
import core.CoreModuleFactory;
import core.CoreProviderFactory;

import comment.creation.CreateCommentViewModel;
import creation.CreateCommentViewModelFactory;

import app.navigation.CustomizeViewModel;

import data.AssemblyFactory;
import data.ChainFactory;
import data.CompositeFactory;
import data.DataModule;
import data.DataProviderFactory;
import data.MappedProviderFactory;

import di.DeferredBinding;
import di.LazyProvider;
import di.MemoizedProvider;
import di.ProviderAdapter;
import di.ProviderMap;
import di.ProviderRef;

import external.ExternalModule;

import factory.DualDependencyFactory;
import factory.SingleDependencyFactory;

import app.filtertabs.FilterTabsViewModel;

import interactor.InteractorFactory;

import java.util.LinkedHashMap;

import app.login.LoginViewModel;
import app.login.LoginViewModelFactory;

import mapper.MapperFactory;
import mapper.PairMapperFactory;
import mapper.SingleMapperFactory;
import mapper.TripleMapperFactory;

import mapping.MappingModule;

import moderation.ModerationViewModel;

import notifications.NotificationsViewModel;
import notifications.NotificationsViewModelFactory;

import lorrazo.LorraZoViewModel;
import lorrazo.LorraZoViewModelFactory;

import app.profile.ProfileViewModel;
import profile.ProfileViewModelFactory;

import reportcomment.ReportReasonsViewModel;

import repository.AuthRepository;
import repository.CommentRepository;
import app.comments.repository.ConfigRepository;
import repository.ConversationRepository;
import repository.UserRepository;

import runtime.Intrinsics;

import source.SourceModule;
import source.SourceProviderFactory;

import app.comments.report.ReportReasonsSubmitViewModel;

import usecase.ConversationUseCase;
import usecase.StartupUseCase;
import app.comments2.UseCaseFactory;
import usecase.UseCaseQuadFactory;
import usecase.UseCaseQuintFactory;
import usecase.UserUseCase;

/**
 * This class builds the whole object graph in its constructor and exposes it through public fields
 * and three accessors. Only the two module fields are final; this class assigns the rest once, in
 * the constructor. Providers wrapped with LazyProvider.of count as caching their value, so each
 * yields one shared instance per component. The bare factories stored beside them are not wrapped.
 */
public final class DaggerSpotAdsComponent implements SpotAdsComponent {
    public final CoreModule coreModule;
    public final ConfigModule configModule;
    public CoreModuleFactory coreFactory;
    public UseCaseFactory coreUseCaseFactory;
    public ProviderRef dataSourceProvider;
    public CoreModuleFactory coreAuxFactory;
    public DualDependencyFactory coreDualFactory;
    public ProviderRef dataClientProvider;
    public ProviderRef dataServiceProvider;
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
    public DeferredBinding remoteSourceBinding;
    public ProviderRef remoteSourceProvider;
    public ProviderRef mappedRemoteSourceProvider;
    public ProviderRef configBindingProvider;
    public ProviderRef mapperProvider;
    public ProviderRef configRepositoryProvider;
    public UseCaseQuadFactory repositoryQuadFactory;
    public ProviderRef extraConfigBindingProvider;
    public ProviderRef commentRepositoryProvider;
    public CoreBindingFactory configBindingFactory;
    public SingleDependencyFactory userDependencyFactory;
    public ProviderRef contentProvider;
    public DualDependencyFactory contentDualFactory;
    public ProviderRef secondaryContentProvider;
    public ProviderRef interactorProvider;
    public SingleDependencyFactory configDependencyFactory;
    public SingleDependencyFactory extraConfigDependencyFactory;
    public ProviderRef primaryMapperProvider;
    public ProviderRef secondaryMapperProvider;
    public ProviderRef mappedRemoteProvider;
    public ProviderRef authRepositoryProvider;
    public SingleDependencyFactory userSettingsFactory;
    public UseCaseQuintFactory repositoryQuintFactory;
    public DualDependencyFactory authDualFactory;
    public UseCaseFactory repositoryUseCaseFactory;
    public DualDependencyFactory extraAuthDualFactory;
    public SingleDependencyFactory configSettingsFactory;
    public SingleDependencyFactory repositoryDependencyFactory;
    public SingleDependencyFactory contentDependencyFactory;
    public DualDependencyFactory repositoryConfigFactory;
    public UseCaseQuadFactory contentQuadFactory;
    public SingleDependencyFactory contentStateFactory;
    public SingleDependencyFactory contentActionFactory;
    public ProviderRef tertiaryContentProvider;
    public UseCaseFactory tertiaryContentUseCaseFactory;
    public SingleDependencyFactory contentItemFactory;
    public SingleDependencyFactory contentEventFactory;
    public SingleDependencyFactory userStateFactory;
    public CoreBindingFactory externalBindingFactory;
    public SingleDependencyFactory configFlagsFactory;
    public UseCaseQuadFactory interactorQuadFactory;
    public UseCaseFactory configUseCaseFactory;
    public UseCaseFactory secondaryContentUseCaseFactory;
    public ProviderRef coreLazyProvider;
    public DualDependencyFactory repositoryDualFactory;
    public ProviderRef sourceContentProvider;
    public DualDependencyFactory authRepositoryDualFactory;
    public ProviderRef coreBindingProvider;
    public AssemblyFactory assemblyFactory;
    public UseCaseFactory sourceContentUseCaseFactory;
    public InteractorFactory userInteractorFactory;
    public SingleDependencyFactory configStateFactory;
    public LorraZoViewModelFactory lorraZoViewModelFactory;
    public SingleDependencyFactory contentHeaderFactory;
    public ConversationViewModelFactory conversationViewModelFactory;
    public NotificationsViewModelFactory notificationsViewModelFactory;
    public InteractorFactory contentInteractorFactory;
    public DualDependencyFactory contentCoreDualFactory;
    public SingleDependencyFactory contentSummaryFactory;
    public SingleDependencyFactory commentDependencyFactory;
    public UseCaseFactory contentUseCaseFactory;
    public CoreModuleFactory coreExtraFactory;
    public DualDependencyFactory repositoryConfigDualFactory;
    public CreateCommentViewModelFactory createCommentViewModelFactory;
    public ProviderRef coreCachedProvider;
    public CommentCreationViewModelFactory commentCreationViewModelFactory;
    public CommentActionsViewModelFactory commentActionsViewModelFactory;
    public ProfileViewModelFactory profileViewModelFactory;
    public LoginViewModelFactory loginViewModelFactory;
    public SingleDependencyFactory contentSortFactory;
    public UseCaseQuintFactory reportReasonsSubmitViewModelFactory;
    public UseCaseQuintFactory moderationViewModelFactory;
    public DualDependencyFactory reportReasonsViewModelFactory;
    public CompositeFactory filterTabsViewModelFactory;
    public InteractorFactory customizeViewModelFactory;
    public ProviderRef viewModelFactoryProvider;
    public ProviderRef spotAdsManagerProvider;

    /**
     * mappingModule and mapperModule share a type, and so do configModule and settingsModule, so
     * swapping them at the call site still compiles. mappingModule feeds only
     * MappedProviderFactory, while mapperModule feeds the mapper, chain and repository factories.
     * configModule serves configBindingFactory and adsController, and settingsModule serves the
     * other config bindings.
     */
    public DaggerSpotAdsComponent(CoreModule coreModule, ConfigModule configModule, ExternalModule externalModule,
            DataModule dataModule, SourceModule sourceModule, MappingModule mappingModule,
            MappingModule mapperModule, ConfigModule settingsModule) {
        this.coreModule = coreModule;
        this.configModule = configModule;
        // Factories of the same class here differ only in the trailing integer, which is passed
        // through unchanged. Keep it exactly when moving or copying a line, since nothing else
        // tells such factories apart.
        coreFactory = new CoreModuleFactory(coreModule, 5);
        coreUseCaseFactory = new UseCaseFactory(coreFactory, 11);
        dataSourceProvider = LazyProvider.of(new DataProviderFactory(dataModule, 2));
        coreAuxFactory = new CoreModuleFactory(coreModule, 4);
        coreDualFactory = new DualDependencyFactory(coreFactory, coreAuxFactory, 0);
        dataClientProvider = LazyProvider.of(new DataProviderFactory(dataModule, 4));
        dataServiceProvider = LazyProvider.of(new CoreProviderFactory(dataModule, dataClientProvider, 2));
        // This binding starts empty because dataCompositeProvider needs it now. The provider that
        // will fill it is built later from commentRepositoryProvider, and that provider reads
        // through sourceProvider, dataChainProvider and dataCompositeProvider. The empty binding
        // breaks that cycle so both sides can be constructed.
        dataServiceBinding = new DeferredBinding();
        dataCacheProvider = LazyProvider.of(new DataProviderFactory(dataModule, 3));
        // dataCompositeProvider and assembledServiceProvider below share dataSourceProvider,
        // dataServiceProvider, coreDualFactory, dataServiceBinding and dataCacheProvider, so both
        // work on the same cached instances.
        dataCompositeProvider = LazyProvider.of(new CompositeFactory(dataModule, dataSourceProvider,
                dataServiceProvider, coreDualFactory, dataServiceBinding, dataCacheProvider));
        dataParserProvider = LazyProvider.of(new DataProviderFactory(dataModule, 1));
        dataSerializerProvider = LazyProvider.of(new DataProviderFactory(dataModule, 0));
        dataChainProvider = LazyProvider.of(new ChainFactory(dataModule, dataCompositeProvider, dataParserProvider,
                dataSerializerProvider, coreFactory, 0));
        // The conversation, user and comment mappings share this one source provider, so all three
        // repositories read through the same data chain.
        sourceProvider = LazyProvider.of(new SourceProviderFactory(sourceModule, dataChainProvider, 2));
        mappedSourceProvider = LazyProvider.of(new MappedProviderFactory(mappingModule, sourceProvider, 4));
        ProviderRef configInstanceProvider = LazyProvider.of(new CoreBindingFactory(settingsModule, 1));
        conversationRepositoryProvider = LazyProvider.of(
                new PairMapperFactory(mapperModule, mappedSourceProvider, configInstanceProvider, 1));
        mappedUserSourceProvider = LazyProvider.of(new MappedProviderFactory(mappingModule, sourceProvider, 9));
        ProviderRef userConfigProvider = LazyProvider.of(new ConfigBindingFactory(settingsModule, coreFactory, 4));
        userRepositoryProvider = LazyProvider.of(
                new PairMapperFactory(mapperModule, mappedUserSourceProvider, userConfigProvider, 2));
        // This follows the same pattern as dataServiceBinding. remoteSourceProvider feeds
        // configRepositoryProvider, which reaches repositoryQuadFactory and so the data service
        // delegate. The delegate assigned below reads back through assembledServiceProvider and
        // dataServiceBinding. The binding stays empty here and is filled once remoteChainProvider
        // exists.
        remoteSourceBinding = new DeferredBinding();
        remoteSourceProvider = LazyProvider.of(new CoreProviderFactory(sourceModule, remoteSourceBinding, 1));
        mappedRemoteSourceProvider = LazyProvider.of(
                new MappedProviderFactory(mappingModule, remoteSourceProvider, 1));
        configBindingProvider = LazyProvider.of(new ConfigBindingFactory(settingsModule, coreFactory, 1));
        mapperProvider = LazyProvider.of(new MapperFactory(mapperModule, 1));
        configRepositoryProvider = LazyProvider.of(new TripleMapperFactory(mapperModule, mappedRemoteSourceProvider,
                configBindingProvider, mapperProvider, 0));
        repositoryQuadFactory = new UseCaseQuadFactory(coreFactory, conversationRepositoryProvider,
                userRepositoryProvider, configRepositoryProvider, 2);
        extraConfigBindingProvider = LazyProvider.of(new ConfigBindingFactory(settingsModule, coreFactory, 3));
        ProviderRef mappedCommentSourceProvider = LazyProvider.of(
                new MappedProviderFactory(mappingModule, sourceProvider, 6));
        commentRepositoryProvider = LazyProvider.of(new TripleMapperFactory(mapperModule, extraConfigBindingProvider,
                mappedCommentSourceProvider, mapperProvider, 1));
        // Unlike the other config bindings, this one is built on configModule rather than
        // settingsModule. It is left unwrapped and fans out into many dependency and use-case
        // factories.
        configBindingFactory = new CoreBindingFactory(configModule, 3);
        UseCaseQuintFactory commentQuintFactory = new UseCaseQuintFactory(coreFactory, repositoryQuadFactory,
                userRepositoryProvider, commentRepositoryProvider, configBindingFactory, 3);
        SingleDependencyFactory serviceDependencyFactory = new SingleDependencyFactory(commentQuintFactory, 0);
        // The service dependency is adapted into a provider so it can become the delegate of
        // dataServiceBinding.
        ProviderAdapter serviceAdapter = new ProviderAdapter(serviceDependencyFactory);
        // A deferred binding may receive its delegate only once.
        if (dataServiceBinding.delegate != null) {
            throw new IllegalStateException();
        }
        // This closes the data service cycle. The constructor calls get on nothing, so every
        // provider built above gets its delegate in place before anything can ask it for a value.
        dataServiceBinding.delegate = serviceAdapter;
        UseCaseFactory commentUseCaseFactory = new UseCaseFactory(commentRepositoryProvider, 0);
        SingleDependencyFactory commentUseCaseDependency = new SingleDependencyFactory(commentUseCaseFactory, 1);
        // This is a second assembly over the same data pieces, with the comment use case added as
        // the last input. Both it and remoteChainProvider depend on dataServiceBinding having been
        // filled above.
        ProviderRef assembledServiceProvider = LazyProvider.of(new AssemblyFactory(dataModule, dataSourceProvider,
                coreDualFactory, dataServiceProvider, dataServiceBinding, dataCacheProvider,
                commentUseCaseDependency));
        ProviderRef remoteChainProvider = LazyProvider.of(new ChainFactory(dataModule, assembledServiceProvider,
                dataParserProvider, dataSerializerProvider, coreFactory, 1));
        ProviderAdapter remoteAdapter = new ProviderAdapter(remoteChainProvider);
        // A second assignment throws IllegalStateException, so this binding, like
        // dataServiceBinding, is filled exactly once per component.
        if (remoteSourceBinding.delegate != null) {
            throw new IllegalStateException();
        }
        // From here on, remoteSourceProvider and every source provider built below on
        // remoteSourceBinding reach remoteChainProvider through this adapter.
        remoteSourceBinding.delegate = remoteAdapter;
        ProviderRef remoteContentSourceProvider = LazyProvider.of(
                new SourceProviderFactory(sourceModule, remoteSourceBinding, 3));
        ProviderRef mappedRemoteContentProvider = LazyProvider.of(
                new MappedProviderFactory(mappingModule, remoteContentSourceProvider, 5));
        userDependencyFactory = new SingleDependencyFactory(userRepositoryProvider, 18);
        // The same factory fills two argument slots of the chain.
        ConfigBindingFactory userConfigBindingFactory = new ConfigBindingFactory(settingsModule,
                userDependencyFactory, 2);
        contentProvider = LazyProvider.of(new ChainFactory(mapperModule, mappedRemoteContentProvider,
                userConfigBindingFactory, userConfigBindingFactory, coreFactory, 2));
        contentDualFactory = new DualDependencyFactory(contentProvider, coreFactory, 1);
        ProviderRef remoteReactionSourceProvider = LazyProvider.of(
                new SourceProviderFactory(sourceModule, remoteSourceBinding, 4));
        ProviderRef mappedRemoteReactionProvider = LazyProvider.of(
                new MappedProviderFactory(mappingModule, remoteReactionSourceProvider, 7));
        secondaryContentProvider = LazyProvider.of(
                new SingleMapperFactory(mapperModule, mappedRemoteReactionProvider, 2));
        InteractorFactory contentInteractor = new InteractorFactory(secondaryContentProvider, contentProvider,
                userDependencyFactory, 2);
        interactorProvider = LazyProvider.of(new DualDependencyFactory(contentInteractor, coreFactory, 14));
        configDependencyFactory = new SingleDependencyFactory(configBindingFactory, 13);
        extraConfigDependencyFactory = new SingleDependencyFactory(configBindingFactory, 21);
        primaryMapperProvider = LazyProvider.of(new MapperFactory(mapperModule, 0));
        secondaryMapperProvider = LazyProvider.of(new MapperFactory(mapperModule, 2));
        mappedRemoteProvider = LazyProvider.of(new MappedProviderFactory(mappingModule, remoteSourceProvider, 0));
        ProviderRef authConfigProvider = LazyProvider.of(new ConfigBindingFactory(settingsModule, coreFactory, 0));
        authRepositoryProvider = LazyProvider.of(
                new PairMapperFactory(mapperModule, mappedRemoteProvider, authConfigProvider, 0));
        userSettingsFactory = new SingleDependencyFactory(userRepositoryProvider, 20);
        repositoryQuintFactory = new UseCaseQuintFactory(conversationRepositoryProvider, commentRepositoryProvider,
                configRepositoryProvider, authRepositoryProvider, userSettingsFactory, 0);
        authDualFactory = new DualDependencyFactory(authRepositoryProvider, repositoryQuintFactory, 3);
        repositoryUseCaseFactory = new UseCaseFactory(repositoryQuintFactory, 2);
        extraAuthDualFactory = new DualDependencyFactory(authRepositoryProvider, repositoryQuintFactory, 7);
        configSettingsFactory = new SingleDependencyFactory(configBindingFactory, 5);
        repositoryDependencyFactory = new SingleDependencyFactory(repositoryQuintFactory, 25);
        contentDependencyFactory = new SingleDependencyFactory(contentProvider, 26);
        repositoryConfigFactory = new DualDependencyFactory(repositoryQuintFactory, configBindingFactory, 11);
        contentQuadFactory = new UseCaseQuadFactory(secondaryContentProvider, contentProvider,
                commentRepositoryProvider, userRepositoryProvider, 1);
        contentStateFactory = new SingleDependencyFactory(contentProvider, 27);
        contentActionFactory = new SingleDependencyFactory(contentProvider, 17);
        ProviderRef remoteAuxSourceProvider = LazyProvider.of(
                new SourceProviderFactory(sourceModule, remoteSourceBinding, 5));
        ProviderRef mappedRemoteAuxProvider = LazyProvider.of(
                new MappedProviderFactory(mappingModule, remoteAuxSourceProvider, 8));
        tertiaryContentProvider = LazyProvider.of(new SingleMapperFactory(mapperModule, mappedRemoteAuxProvider, 3));
        tertiaryContentUseCaseFactory = new UseCaseFactory(tertiaryContentProvider, 3);
        contentItemFactory = new SingleDependencyFactory(contentProvider, 6);
        contentEventFactory = new SingleDependencyFactory(contentProvider, 24);
        userStateFactory = new SingleDependencyFactory(userRepositoryProvider, 19);
        externalBindingFactory = new CoreBindingFactory(externalModule, 2);
        configFlagsFactory = new SingleDependencyFactory(configBindingFactory, 29);
        SingleDependencyFactory repositoryStateFactory = new SingleDependencyFactory(repositoryQuintFactory, 16);
        interactorQuadFactory = new UseCaseQuadFactory(repositoryQuintFactory, repositoryStateFactory, coreFactory,
                interactorProvider, 0);
        configUseCaseFactory = new UseCaseFactory(configBindingFactory, 7);
        secondaryContentUseCaseFactory = new UseCaseFactory(secondaryContentProvider, 6);
        // Unlike coreFactory, this core binding is wrapped lazily, so its value is shared.
        coreLazyProvider = LazyProvider.of(new CoreModuleFactory(coreModule, 1));
        repositoryDualFactory = new DualDependencyFactory(conversationRepositoryProvider, repositoryQuadFactory, 9);
        ProviderRef chainSourceProvider = LazyProvider.of(
                new SourceProviderFactory(sourceModule, dataChainProvider, 0));
        ProviderRef mappedChainSourceProvider = LazyProvider.of(
                new MappedProviderFactory(mappingModule, chainSourceProvider, 2));
        sourceContentProvider = LazyProvider.of(new SingleMapperFactory(mapperModule, mappedChainSourceProvider, 0));
        authRepositoryDualFactory = new DualDependencyFactory(authRepositoryProvider, repositoryQuintFactory, 2);
        coreBindingProvider = LazyProvider.of(new CoreBindingFactory(coreModule, 0));
        UseCaseFactory configSourceUseCaseFactory = new UseCaseFactory(configBindingFactory, 4);
        assemblyFactory = new AssemblyFactory(sourceContentProvider, userRepositoryProvider, coreUseCaseFactory,
                authRepositoryDualFactory, coreBindingProvider, repositoryQuintFactory, configSourceUseCaseFactory);
        sourceContentUseCaseFactory = new UseCaseFactory(sourceContentProvider, 1);
        userInteractorFactory = new InteractorFactory(coreFactory, userRepositoryProvider, userDependencyFactory, 0);
        configStateFactory = new SingleDependencyFactory(configBindingFactory, 7);
        // Arguments are positional and most share a few factory types, so swapping two of the same
        // type still compiles. Match every position against the constructor parameters whenever
        // one is added or removed.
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
        contentHeaderFactory = new SingleDependencyFactory(contentProvider, 23);
        SingleDependencyFactory contentTitleFactory = new SingleDependencyFactory(contentProvider, 3);
        SingleDependencyFactory contentFooterFactory = new SingleDependencyFactory(contentProvider, 11);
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
        notificationsViewModelFactory = new NotificationsViewModelFactory(configSettingsFactory, coreFactory,
                conversationRepositoryProvider, externalBindingFactory, coreAuxFactory, repositoryQuintFactory,
                repositoryDualFactory, assemblyFactory, sourceContentUseCaseFactory, userInteractorFactory,
                userSettingsFactory, configStateFactory);
        contentInteractorFactory = new InteractorFactory(contentProvider, coreFactory, assemblyFactory, 1);
        contentCoreDualFactory = new DualDependencyFactory(contentProvider, coreFactory, 12);
        contentSummaryFactory = new SingleDependencyFactory(contentProvider, 4);
        commentDependencyFactory = new SingleDependencyFactory(commentRepositoryProvider, 10);
        contentUseCaseFactory = new UseCaseFactory(contentProvider, 10);
        coreExtraFactory = new CoreModuleFactory(coreModule, 3);
        repositoryConfigDualFactory = new DualDependencyFactory(repositoryQuintFactory, configBindingFactory, 6);
        createCommentViewModelFactory = new CreateCommentViewModelFactory(contentInteractorFactory, coreAuxFactory,
                repositoryConfigFactory, contentCoreDualFactory, sourceContentUseCaseFactory, configSettingsFactory,
                contentSummaryFactory, commentDependencyFactory, configUseCaseFactory, contentUseCaseFactory,
                coreExtraFactory, contentProvider, repositoryConfigDualFactory, coreFactory,
                conversationRepositoryProvider, externalBindingFactory, repositoryQuintFactory, repositoryDualFactory,
                assemblyFactory, sourceContentUseCaseFactory, userInteractorFactory, userSettingsFactory,
                configStateFactory);
        coreCachedProvider = LazyProvider.of(new CoreModuleFactory(coreModule, 0));
        commentCreationViewModelFactory = new CommentCreationViewModelFactory(contentCoreDualFactory,
                configSettingsFactory, configUseCaseFactory, coreCachedProvider, sourceContentUseCaseFactory,
                contentProvider, contentInteractorFactory, repositoryConfigFactory, contentSummaryFactory,
                commentDependencyFactory, contentUseCaseFactory, coreExtraFactory, repositoryConfigDualFactory,
                coreAuxFactory, conversationRepositoryProvider, coreFactory, externalBindingFactory,
                repositoryQuintFactory, repositoryDualFactory, assemblyFactory, sourceContentUseCaseFactory,
                userInteractorFactory, userSettingsFactory, configStateFactory);
        commentActionsViewModelFactory = new CommentActionsViewModelFactory(contentQuadFactory,
                contentDependencyFactory, userDependencyFactory, contentEventFactory, repositoryConfigFactory,
                coreAuxFactory, contentActionFactory, userStateFactory, repositoryDependencyFactory,
                configUseCaseFactory, coreLazyProvider, tertiaryContentUseCaseFactory, contentHeaderFactory,
                contentStateFactory, contentItemFactory, contentProvider, primaryMapperProvider,
                secondaryMapperProvider, repositoryQuintFactory, configSettingsFactory, coreFactory,
                conversationRepositoryProvider, externalBindingFactory, repositoryDualFactory, assemblyFactory,
                sourceContentUseCaseFactory, userInteractorFactory, userSettingsFactory, configStateFactory);
        SingleDependencyFactory profileContentFactory = new SingleDependencyFactory(tertiaryContentProvider, 15);
        CoreModuleFactory coreProfileFactory = new CoreModuleFactory(coreModule, 2);
        SingleDependencyFactory profileItemFactory = new SingleDependencyFactory(tertiaryContentProvider, 8);
        UseCaseFactory profileUseCaseFactory = new UseCaseFactory(tertiaryContentProvider, 5);
        SingleDependencyFactory profileStateFactory = new SingleDependencyFactory(tertiaryContentProvider, 14);
        profileViewModelFactory = new ProfileViewModelFactory(coreFactory, conversationRepositoryProvider,
                externalBindingFactory, repositoryQuintFactory, assemblyFactory, coreAuxFactory, profileContentFactory,
                coreProfileFactory, profileItemFactory, profileUseCaseFactory, profileStateFactory,
                userSettingsFactory, repositoryDualFactory, assemblyFactory, sourceContentUseCaseFactory,
                userInteractorFactory, userSettingsFactory, configStateFactory);
        DualDependencyFactory loginCoreFactory = new DualDependencyFactory(coreFactory, coreAuxFactory, 8);
        DualDependencyFactory loginUserFactory = new DualDependencyFactory(userRepositoryProvider,
                conversationRepositoryProvider, 10);
        loginViewModelFactory = new LoginViewModelFactory(coreFactory, repositoryQuintFactory,
                conversationRepositoryProvider, externalBindingFactory, loginCoreFactory, assemblyFactory,
                commentDependencyFactory, coreAuxFactory, loginUserFactory, repositoryDualFactory, assemblyFactory,
                sourceContentUseCaseFactory, userInteractorFactory, userSettingsFactory, configStateFactory);
        contentSortFactory = new SingleDependencyFactory(contentProvider, 28);
        // The report chain also reads through remoteSourceBinding. reportContentProvider feeds the
        // report, moderation and filter view model factories.
        ProviderRef remoteReportSourceProvider = LazyProvider.of(
                new SourceProviderFactory(sourceModule, remoteSourceBinding, 1));
        ProviderRef mappedRemoteReportProvider = LazyProvider.of(
                new MappedProviderFactory(mappingModule, remoteReportSourceProvider, 3));
        ProviderRef reportContentProvider = LazyProvider.of(
                new SingleMapperFactory(mapperModule, mappedRemoteReportProvider, 1));
        InteractorFactory reportInteractorFactory = new InteractorFactory(reportContentProvider, contentProvider,
                coreFactory, 3);
        SingleDependencyFactory commentReportFactory = new SingleDependencyFactory(commentRepositoryProvider, 9);
        reportReasonsSubmitViewModelFactory = new UseCaseQuintFactory(contentSortFactory, configUseCaseFactory,
                commentRepositoryProvider, reportInteractorFactory, commentReportFactory, 2);
        moderationViewModelFactory = new UseCaseQuintFactory(commentRepositoryProvider, contentSortFactory,
                configUseCaseFactory, reportInteractorFactory, commentReportFactory, 1);
        reportReasonsViewModelFactory = new DualDependencyFactory(configUseCaseFactory, commentReportFactory, 13);
        UseCaseFactory filterUseCaseFactory = new UseCaseFactory(reportContentProvider, 9);
        DualDependencyFactory filterContentFactory = new DualDependencyFactory(contentProvider, coreFactory, 4);
        UseCaseFactory filterStateUseCaseFactory = new UseCaseFactory(reportContentProvider, 8);
        filterTabsViewModelFactory = new CompositeFactory(conversationRepositoryProvider, repositoryQuintFactory,
                filterUseCaseFactory, filterContentFactory, filterStateUseCaseFactory, coreFactory);
        DualDependencyFactory customizeContentFactory = new DualDependencyFactory(secondaryContentProvider,
                coreAuxFactory, 5);
        SingleDependencyFactory customizeStateFactory = new SingleDependencyFactory(repositoryQuintFactory, 12);
        customizeViewModelFactory = new InteractorFactory(customizeContentFactory, customizeStateFactory,
                commentReportFactory, 4);
        CoreModule viewModelProviders = new CoreModule();
        // The view model class is the key that finds its factory. A view model class with no entry
        // here has no factory in providerMap.
        viewModelProviders.put(LorraZoViewModel.class, lorraZoViewModelFactory);
        viewModelProviders.put(ConversationViewModel.class, conversationViewModelFactory);
        viewModelProviders.put(NotificationsViewModel.class, notificationsViewModelFactory);
        viewModelProviders.put(CreateCommentViewModel.class, createCommentViewModelFactory);
        viewModelProviders.put(CommentCreationViewModel.class, commentCreationViewModelFactory);
        viewModelProviders.put(CommentActionsViewModel.class, commentActionsViewModelFactory);
        viewModelProviders.put(ProfileViewModel.class, profileViewModelFactory);
        viewModelProviders.put(LoginViewModel.class, loginViewModelFactory);
        viewModelProviders.put(ReportReasonsSubmitViewModel.class, reportReasonsSubmitViewModelFactory);
        viewModelProviders.put(ModerationViewModel.class, moderationViewModelFactory);
        viewModelProviders.put(ReportReasonsViewModel.class, reportReasonsViewModelFactory);
        viewModelProviders.put(FilterTabsViewModel.class, filterTabsViewModelFactory);
        viewModelProviders.put(CustomizeViewModel.class, customizeViewModelFactory);
        // The map behind viewModelProviders is cast to a raw LinkedHashMap, which throws
        // ClassCastException if it is any other type. Its iteration follows the insertion order
        // above.
        ProviderMap providerMap = new ProviderMap((LinkedHashMap) viewModelProviders.value);
        SingleDependencyFactory viewModelFactory = new SingleDependencyFactory(providerMap, 2);
        Object uninitialized = MemoizedProvider.UNINITIALIZED;
        ProviderAdapter viewModelFactoryAdapter = new ProviderAdapter(viewModelFactory);
        ProviderRef adaptedViewModelFactory = viewModelFactoryAdapter;
        // Wrap in a memoizing provider unless the provider already caches its value.
        viewModelFactoryProvider = !(adaptedViewModelFactory instanceof MemoizedProvider)
                && !(adaptedViewModelFactory instanceof LazyProvider)
                        ? new MemoizedProvider(viewModelFactoryAdapter)
                        : adaptedViewModelFactory;
        // Because this is derived from configRepositoryProvider, the ads manager shares its config
        // repository with conversationUseCase and startupUseCase.
        SingleDependencyFactory adsConfigFactory = new SingleDependencyFactory(configRepositoryProvider, 22);
        SpotAdsManagerFactory spotAdsManagerFactory = new SpotAdsManagerFactory(configRepositoryProvider,
                assemblyFactory, repositoryQuintFactory, sourceContentUseCaseFactory, adsConfigFactory,
                userInteractorFactory, coreBindingProvider, coreAuxFactory, userSettingsFactory);
        // Lazy wrapping gives one ads manager per component, and every adsController call shares
        // it.
        spotAdsManagerProvider = LazyProvider.of(new CoreProviderFactory(coreModule, spotAdsManagerFactory, 0));
    }

    /**
     * Each call returns a new controller around the shared manager, the statically provided ads
     * settings and the application context.
     */
    public final AdsController adsController() {
        SpotAdsManager spotAdsManager = (SpotAdsManager) spotAdsManagerProvider.get();
        // getClass serves only as a null check: a null configModule throws NullPointerException
        // here, even though the settings come from a static method.
        configModule.getClass();
        AdsSettingsCompanion companion = AdsSettings.Companion;
        AdsSettings adsSettings = ConfigModule.provideAdsSettings();
        // A null from the static provider becomes an immediate NullPointerException with a fixed
        // message instead of reaching the controller.
        if (adsSettings == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        ValueHolder holder = coreModule;
        // This is the same null check, on coreModule.
        holder.getClass();
        Intrinsics.checkNotNullParameter(spotAdsManager, "spotAdsManager");
        // coreModule must hold a Context in value; any other type throws ClassCastException.
        // Taking the application context ties the controller to the process-wide context rather
        // than whatever context coreModule was built with.
        Context applicationContext = ((Context) holder.value).getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        return new AdsController(spotAdsManager, applicationContext, adsSettings);
    }

    /**
     * Each call builds a new use case and a new UserUseCase. The five repositories come from lazy
     * providers and are shared across calls.
     */
    public final ConversationUseCase conversationUseCase() {
        return new ConversationUseCase((ConversationRepository) conversationRepositoryProvider.get(),
                (CommentRepository) commentRepositoryProvider.get(),
                (ConfigRepository) configRepositoryProvider.get(),
                (AuthRepository) authRepositoryProvider.get(),
                new UserUseCase((UserRepository) userRepositoryProvider.get()));
    }

    /**
     * The first argument is computed directly from coreModule on every call rather than coming
     * through a provider.
     */
    public final StartupUseCase startupUseCase() {
        return new StartupUseCase(CoreModuleFactory.provide(coreModule),
                (ConversationRepository) conversationRepositoryProvider.get(),
                (UserRepository) userRepositoryProvider.get(),
                (ConfigRepository) configRepositoryProvider.get());
    }
}
