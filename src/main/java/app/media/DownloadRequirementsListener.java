/*
 * Forwards each change that a RequirementsWatcher reports, together with its int of unmet
 * requirements, to the download manager's l method.
 */
package app.media;

import com.bitmovin.media3.exoplayer.offline.DownloadManager;
import com.bitmovin.media3.exoplayer.scheduler.RequirementsWatcher;

public final class DownloadRequirementsListener implements RequirementsWatcher.Listener {
   public final DownloadManager downloadManager;

   /**
    * The player's download manager, stored as a DownloadManager.
    */
   public DownloadRequirementsListener(com.bitmovin.player.core.download.BitmovinDownloadManager downloadManager) {
      this.downloadManager = downloadManager;
   }

   @Override
   public final void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int notMetRequirements) {
      // Both arguments are passed along unchanged.
      this.downloadManager.l(requirementsWatcher, notMetRequirements);
   }
}
