package com.bitmovin.player.core.cast;

import com.bitmovin.player.core.playback.PlayerSource;

/**
 * Seeks the cast device to a position of one source of the playlist: the queue item of the source (its cast id) is
 * played from that position. A source without a cast id is ignored. Its caller:
 * CastPlayerController.
 */
final class SeekSourceTask implements Runnable {
    final CastPlayerController controller;
    final PlayerSource source;
    final long positionMs;

    SeekSourceTask(CastPlayerController controller, PlayerSource source, long positionMs) {
        this.controller = controller;
        this.source = source;
        this.positionMs = positionMs;
    }

    @Override
    public void run() {
        pc.m_2 client = CastContextExtensions.getRemoteMediaClient(controller.getCastContext());
        Integer castId = controller.getCastSourcesMapper().getSourceCastId(source);
        if (client == null || castId == null) {
            return;
        }
        client.queueJumpToItem(castId, positionMs);
    }
}
