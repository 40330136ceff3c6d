/*
 * Joins renderer report handling and disposal with setters for a frame callback and a metadata
 * listener acting as report sink.
 */
package com.bitmovin.player.core.exoplayer;

import kotlin.jvm.functions.Function0;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.metadata.MetadataListener;
import com.bitmovin.player.core.renderer.InternalRendererReporting;

public interface ReportProcessor extends InternalRendererReporting, Disposable {

    void setCallback(Function0 callback);

    void setReportSink(MetadataListener disposable);
}
