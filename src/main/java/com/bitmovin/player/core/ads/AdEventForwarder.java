/*
 * Ad event listener whose only effect is toggling the ad video view's layout visibility. It shows
 * the layout when an ad starts playing or resumes and hides it when an ad finishes, and it ignores
 * every other event.
 */
package com.bitmovin.player.core.ads;

import ag.c1;

import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.source.SourceConfig;

import org.jetbrains.annotations.NotNull;

public final class AdEventForwarder implements AdEventsListener {
    public final AdVideoView adVideoView;

    public AdEventForwarder(AdVideoView adVideoView) {
        this.adVideoView = adVideoView;
    }

    @Override
    public void onAdStarted() {
    }

    @Override
    public void onAdCompleted() {
    }

    /**
     * The layout stays visible through onAdCompleted and onAdBreakFinished; only this callback
     * hides it.
     */
    @Override
    public void onAdFinished() {
        this.adVideoView.setLayoutVisible(false);
    }

    @Override
    public void onAdBreakFinished() {
    }

    @Override
    public void onAdBreakStarted() {
    }

    @Override
    public void onSourceLoaded(@NotNull SourceConfig sourceConfig) {
        // The source config is passed to c1.u and is otherwise unused here.
        c1.u(sourceConfig, "sourceConfig");
    }

    @Override
    public void onAdQuartile(AdQuartile adQuartile) {
    }

    @Override
    public void onAdTimeUpdate(double progress, double duration) {
    }

    @Override
    public void onAdProgress(double progress) {
    }

    @Override
    public void onAdPlaying(double startTime) {
        this.adVideoView.setLayoutVisible(true);
    }

    @Override
    public void onAdResumed(double time) {
        this.adVideoView.setLayoutVisible(true);
    }
}
