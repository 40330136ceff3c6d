package com.bitmovin.player.core.exoplayer;

import playerbridge.PlayerCallbackRef;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.audio.tracks.MetadataEventListener;
import com.bitmovin.player.core.renderer.InternalRendererReporting;

/**
 * Receives renderer reports and can be disposed. The callback and the report sink are set after
 * construction.
 */
public interface ReportProcessor extends InternalRendererReporting, Disposable {

    void setCallback(PlayerCallbackRef callback);

    void setReportSink(MetadataEventListener disposable);
}
