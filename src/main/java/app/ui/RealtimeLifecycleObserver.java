/*
 * Ties a RealtimeManager's subscription to the app process lifecycle. Construction registers with
 * ProcessLifecycleOwner. On resume the observer subscribes again to the stored post, using the
 * first subscriber as the view model. On stop it resets the manager.
 */
package app.ui;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.Objects;

import app.comments3.ConversationViewModel;
import logging.LogHelper;

public final class RealtimeLifecycleObserver implements DefaultLifecycleObserver {
  public final RealtimeManager service;

  public RealtimeLifecycleObserver(RealtimeManager realtimeDataService) {
    this.service = realtimeDataService;

    // Listen to the application's lifecycle events, so the connection is released when the app goes to the background
    // and re-subscribed when it comes back
    ProcessLifecycleOwner.Companion.get().getLifecycle().addObserver(this);
  }

  @Override
  public void onResume(LifecycleOwner owner) {
    LogHelper.logDebug("LifecycleObserver: " + RealtimeLifecycleObserver.class.getName() + ":onResume");
    // Resubscribing needs both a non-empty postId and at least one remaining subscriber. Otherwise
    // resume only logs.
    if (!Objects.equals(this.service.postId, "") && !this.service.subscribers.isEmpty()) {
      this.service.subscribe(this.service.postId, 0L, this.service.realTimeAvailability, (ConversationViewModel) this.service.subscribers.get(0));
    }

  }

  @Override
  public void onStop(LifecycleOwner owner) {
    LogHelper.logDebug("LifecycleObserver: " + RealtimeLifecycleObserver.class.getName() + ":onStop");
    this.service.reset();
  }
}
