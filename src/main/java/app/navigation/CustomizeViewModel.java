/*
 * View model for the navigation host that hands five collaborators to CommentsViewModel and keeps
 * a ViewTracker, whose SDK manager starts a new page view each time onViewsLoaded runs;
 * CustomizeViewModelFactory fills its other inherited collaborators after construction.
 */
package app.navigation;

import ag.c1;

import app.ui.ResourceProvider;

import app.comments.repository.LoginStateHandler;

import app.comments2.AppInitUseCase;
import app.comments2.ViewTracker;

import app.comments3.CommentsViewModel;

import dispatchers.DispatcherProvider2;

public final class CustomizeViewModel extends CommentsViewModel {
    public final ViewTracker customizeViewUseCase;
    /**
     * Both this field and customizeViewModel point at this same instance, so
     * NavigationBackCallback reading viewModel gets the very object it started from.
     */
    public final CustomizeViewModel viewModel;
    public final CustomizeViewModel customizeViewModel;

    public CustomizeViewModel(ViewTracker customizeViewUseCase, storage.SharedPreferencesProvider sharedPreferencesProvider, LoginStateHandler authorizationRepository, DispatcherProvider2 dispatchers, ResourceProvider resourceProvider, AppInitUseCase getConfigUseCase) {
        // The superclass takes getConfigUseCase before resourceProvider, the reverse of this
        // constructor's own parameter order.
        super(sharedPreferencesProvider, authorizationRepository, dispatchers, getConfigUseCase, resourceProvider);
        c1.u(customizeViewUseCase, "customizeViewUseCase");
        c1.u(sharedPreferencesProvider, "sharedPreferencesProvider");
        c1.u(authorizationRepository, "authorizationRepository");
        c1.u(dispatchers, "dispatchers");
        c1.u(resourceProvider, "resourceProvider");
        c1.u(getConfigUseCase, "getConfigUseCase");
        this.customizeViewUseCase = customizeViewUseCase;
        this.viewModel = this;
        this.customizeViewModel = this;
    }

    /** The screen's views are shown (on each resume): a new page view, whose id the SDK's next requests carry. */
    public final void onViewsLoaded() {
        this.customizeViewUseCase.sdkManager.generatePageViewId();
    }
}
