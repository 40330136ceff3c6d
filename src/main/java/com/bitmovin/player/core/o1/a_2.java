package com.bitmovin.player.core.o1;

import android.content.Context;
import com.bitmovin.player.core.errors.MessageReporter;
import com.bitmovin.player.core.offline3.OfflineDownloadController;
import com.bitmovin.player.offline.OfflineContent;

/** An offline download controller whose track entries are kept in k. */
public abstract class a_2 extends OfflineDownloadController {
    public a_2(OfflineContent offlineContent, String mimeType, Context context, String downloadType, MessageReporter vmListeners) {
        super(offlineContent, mimeType, context, downloadType, vmListeners);
    }
}
