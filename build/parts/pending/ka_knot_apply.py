# KA (session 7): the pre-conversation widget's entry, which waits for the comments knot (ConversationFragmentLauncher ->
# MiscHelpers.createNavigationFragment). Run 'python3 build/parts/pending/ka_knot_apply.py' in the worktree once the knot
# compiles; then LandazoManager, LayoutFrameCallback, LorraZoFragmentCallback and app/ads3/ConversationFragmentLauncher.kt
# compile (they are at the end of CK-candidate.lst), and MainPackage can register the view manager (C3.md, pre-conversation).
# The conversation job's test: build/parts/pending/ConversationScreenTest.kt (to src/test/java/landazo/core/presentation/flow/
# conversation/fragments/ once the knot lands; passed in KA's scratch trial, 06:40).
# Also: SdkComponent.createViewModel hands the two screens' view models to their factories (app/conversation/ConversationViewModels.kt,
# app/lorrazo/PreConversationViewModels.kt). Run after c2_knot_apply.py (it writes the createViewModel branches this extends).
def edit(p, reps):
    s=open(p).read()
    for a,b in reps:
        if b in s: continue
        assert a in s, (p,a)
        s=s.replace(a,b,1)
    open(p,'w').write(s)
edit('src/main/java/app/ads3/LandaZo.kt',[
 ('''    fun openFullConversation(''','''    /** The pre-conversation widget's fragment for postId (LandazoManager's "create" command). */
    fun getPreConversationFragment(postId: String?, callback: ResultCallback<Any>) {
        val handler = SafeDataResponseHandler(callback)
        sdk.runIfInitialized({
            handler(LandaZoResponse.Success(ConversationFragmentLauncher(sdk, postId.orEmpty(), ConversationOptions()).invoke()))
        }, handler)
    }

    fun openFullConversation('''),
])
edit('src/main/java/app/ads/inject/SdkComponent.java',[
 ("""        if (modelClass == app.navigation.CustomizeViewModel.class) return newCustomizeViewModel();
""","""        if (modelClass == app.navigation.CustomizeViewModel.class) return newCustomizeViewModel();
        androidx.lifecycle.ViewModel screenViewModel = conversation.ConversationViewModels.create(this, modelClass);
        if (screenViewModel == null) screenViewModel = app.lorrazo.PreConversationViewModels.create(this, modelClass);
        if (screenViewModel instanceof app.comments3.CommentsViewModel) injectMembers((app.comments3.CommentsViewModel) screenViewModel);
        if (screenViewModel != null) return screenViewModel;
"""),
 ("""    /** The navigation activity's view model, made by its first-commit factory from this graph's parts. */
""","""    /** The members the comments screens' view models take after construction (as CustomizeViewModelFactory sets them). */
    private void injectMembers(app.comments3.CommentsViewModel viewModel) {
        viewModel.installationRepository = new app.comments2.AuthorizeAndResetUseCase(this.rubiconRepository.get(), createAdsConfig());
        viewModel.sendEventUseCase = newAnalyticsTracker();
        viewModel.sendErrorEventUseCase = new app.comments2.ReportErrorUseCase(this.userStatsChecker.get());
        viewModel.errorEventCreator = new errors.ErrorEventMapper(this.preferences.get(), this.remoteConfigLoader.get(),
                new app.comments2.GetUserIdUseCase(this.remoteConfigLoader.get()));
        viewModel.pageNavigator = new app.comments2.UserHolder2(this.remoteConfigLoader.get());
        viewModel.commentsRepository = new app.comments2.SdkManagerHolder3(providers.ProvidersModule.provideChatSessionObserver());
    }

    /** The navigation activity's view model, made by its first-commit factory from this graph's parts. */
"""),
])
