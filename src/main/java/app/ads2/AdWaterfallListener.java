package app.ads2;

import ag.c1;

import com.bitmovin.player.api.advertising.AdConfig;
import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads.AdErrorListener;
import com.bitmovin.player.core.ads.AdLoaderManager;
import com.bitmovin.player.core.ads.AdLoaderManagerLogger;
import com.bitmovin.player.core.ads.AdState;
import com.bitmovin.player.core.ads.ScheduledAdItem;

public final class AdWaterfallListener implements AdErrorListener {
   public final AdLoaderManager player;

   public AdWaterfallListener(AdLoaderManager owner) {
      this.player = owner;
   }

   /**
    * On a failed load, tries the next entry in scheduledItem.adItem.sources if one remains; otherwise marks
    * the item ERROR and reports the failure.
    */
   @Override
   public final void onAdError(ScheduledAdItem scheduledItem, int errorType, String message, AdConfig adConfig) {
      AdLoaderManager owner = this.player;
      c1.u(owner, "this$0");
      boolean shouldRetry = false;
      if(scheduledItem != null) {
         // Advances only while a later entry exists: with 3 entries index goes 0 to 1 to 2, and a
         // failure at 2 ends the waterfall.
         if(scheduledItem.index < scheduledItem.adItem.sources.length - 1) {
            scheduledItem.index = scheduledItem.index + 1;
            shouldRetry = true;
         }
         shouldRetry = shouldRetry == true;
      }
      if(shouldRetry) {
         // The message names the entry about to be tried, since index was already advanced.
         String warningMessage = "Failed to load ad, try waterfalling: " + scheduledItem.adItem.sources[scheduledItem.index].tag;
         PlayerEvent.Warning warningEvent = new PlayerEvent.Warning(PlayerWarningCode.AdvertisingGeneral, warningMessage);
         owner.eventEmitter.emit(warningEvent);
         AdLoaderManagerLogger.logger.error(warningMessage);
         // Resets to NOT_LOADED before handing the item back to owner.c.
         scheduledItem.setState(AdState.NOT_LOADED);
         owner.loadAd(scheduledItem);
      }
      else {
         if(scheduledItem != null) {
            scheduledItem.setState(AdState.ERROR);
         }
         // A null item still reaches the listener; with no listener set, the failure shows only in
         // the item's ERROR state.
         AdErrorListener errorListener = owner.errorListener;
         if(errorListener != null) {
            errorListener.onAdError(scheduledItem, errorType, message, adConfig);
         }
      }
   }
}
