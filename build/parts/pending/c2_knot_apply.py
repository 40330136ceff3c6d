# The C2 lines that wait for the comments knot: run 'python3 build/parts/pending/c2_knot_apply.py' in the worktree once the knot compiles
# (ViewTracker back on MiscHelpers.restoreBase64Uri, SdkComponent settingsWorker + view model branches, ChatSessionObserver's realtime lines).
# Applies the C2 lines that wait for the knot (run in /work/wt-C2 at integration time).
def edit(p, reps):
    s=open(p).read()
    for a,b in reps:
        if b in s and a not in s: continue
        assert a in s, (p,a)
        s=s.replace(a,b,1)
    open(p,'w').write(s)
edit('src/main/java/app/comments2/ViewTracker.java',[
 ('''            pageId.replace("urn$3Auri$3Abase64$3A", "urn:uri:base64:").replace(";", ",").replace("$2F", "/").replace("$", "_").replace("~", ":");''',
  '''            app.support.MiscHelpers.restoreBase64Uri(pageId);'''),
])
edit('src/main/java/app/ads/inject/SdkComponent.java',[
 ('''    /** The ad web view's provider (one per graph)''','''    /** The realtime poller (one per graph): the subscribed conversation screens' new comments and typing counts. */
    public final Provider<app.ui.RealtimeManager> settingsWorker = single(this::newRealtimeManager);

    private app.ui.RealtimeManager newRealtimeManager() {
        return new app.ui.RealtimeManager(new app.comments2.RealtimeDataUseCase(this.sdkManager.get(), this.commentRepository.get(),
                new app.comments2.GetUserIdUseCase(this.remoteConfigLoader.get())), this.preferences.get());
    }

    /** The ad web view's provider (one per graph)'''),
])
edit('src/main/java/app/ads3/ChatSessionObserver.java',[
 ('''            // Left out until app.ui.RealtimeManager compiles (it needs the conversation screen's view model):
            // RealtimeManager realtimeManager = (RealtimeManager) graph.settingsWorker.get();
            // new RealtimeLifecycleObserver(realtimeManager);
            // RealtimeManager unusedRealtimeManager = (RealtimeManager) graph.settingsWorker.get();''',
  '''            app.ui.RealtimeManager realtimeManager = (app.ui.RealtimeManager) graph.settingsWorker.get();
            new app.ui.RealtimeLifecycleObserver(realtimeManager);
            app.ui.RealtimeManager unusedRealtimeManager = (app.ui.RealtimeManager) graph.settingsWorker.get();'''),
])
print("applied")
edit('src/main/java/app/ads/inject/SdkComponent.java',[
 ('''    public androidx.lifecycle.ViewModel createViewModel(Class<?> modelClass) {
''','''    public androidx.lifecycle.ViewModel createViewModel(Class<?> modelClass) {
        if (modelClass == app.navigation.CustomizeViewModel.class) return newCustomizeViewModel();
'''),
 ('''    /** Loads the spot's config''','''    /** The navigation activity's view model, made by its first-commit factory from this graph's parts. */
    private androidx.lifecycle.ViewModel newCustomizeViewModel() {
        app.ads3.ChatSessionObserver observer = providers.ProvidersModule.provideChatSessionObserver();
        Context context = this.contextModule.context;
        return (androidx.lifecycle.ViewModel) new app.navigation.CustomizeViewModelFactory(
                () -> new app.comments2.ViewTracker(observer), this.preferences, this.rubiconRepository,
                dispatchers.DispatcherProvider2::new, () -> new ResourceProvider(new android.content.ContextWrapper(context)),
                this::createAdsRepository, () -> new app.comments2.AuthorizeAndResetUseCase(this.rubiconRepository.get(), createAdsConfig()),
                this::newAnalyticsTracker, () -> new app.comments2.ReportErrorUseCase(this.userStatsChecker.get()),
                () -> new errors.ErrorEventMapper(this.preferences.get(), this.remoteConfigLoader.get(),
                        new app.comments2.GetUserIdUseCase(this.remoteConfigLoader.get())),
                () -> new app.comments2.UserHolder2(this.remoteConfigLoader.get()), () -> new app.comments2.SdkManagerHolder3(observer)).get();
    }

    /** Loads the spot's config'''),
])
print("applied 2")
edit('src/main/java/app/ads/inject/SdkComponent.java',[
 ('''        if (modelClass == app.navigation.CustomizeViewModel.class) return newCustomizeViewModel();
''','''        if (modelClass == app.navigation.CustomizeViewModel.class) return newCustomizeViewModel();
        app.ads3.ChatSessionObserver observer = providers.ProvidersModule.provideChatSessionObserver();
        if (modelClass == reportreasons.ReportReasonsViewModel.class) {
            return new reportreasons.ReportReasonsViewModel(new app.comments2.SdkSourceHandler(observer),
                    new app.comments2.BrandColorProvider(this.configRepository.get()));
        }
        if (modelClass == app.reportcomment.ReportReasonsViewModel.class) {
            return new app.reportcomment.ReportReasonsViewModel(this.configRepository.get(), new app.comments2.BrandColorProvider(this.configRepository.get()),
                    new app.comments2.ReportCommentUseCase(this.commentRepository.get()), new app.comments2.SdkSourceHandler(observer), newAppealGateway());
        }
        if (modelClass == app.comments.report.ReportReasonsSubmitViewModel.class) {
            return new app.comments.report.ReportReasonsSubmitViewModel(this.configRepository.get(), new app.comments2.BrandColorProvider(this.configRepository.get()),
                    new app.comments2.ReportCommentUseCase(this.commentRepository.get()), new app.comments2.SdkSourceHandler(observer), newAppealGateway());
        }
'''),
 ('''    /** Loads the spot's config''','''    /** The appeal requests' gateway (the report screens' appeal step) over the backend's appeal API. */
    private app.comments.repository.RepositoryGateway newAppealGateway() {
        return new app.comments.repository.RepositoryGateway(new app.remote.SourceHolder(
                new app.source.Source(this.retrofit.get().create(app.source.AppealApi.class))));
    }

    /** Loads the spot's config'''),
])
print("applied 3")
