package app.ads2;

import ag.c1;

import com.bitmovin.player.api.advertising.AdConfig;
import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads.c0_2;
import com.bitmovin.player.core.ads.d;
import com.bitmovin.player.core.ads.d0_2;
import com.bitmovin.player.core.ads.m0_2;

public final class AdWaterfallListener implements com.bitmovin.player.core.b.a_2 {
   public final c0_2 player;

   public AdWaterfallListener(c0_2 owner) {
      this.player = owner;
   }

   /**
    * On a failed load, tries the next entry in scheduledItem.a.x if one remains; otherwise marks
    * the item ERROR and reports the failure.
    */
   @Override
   public final void a(m0_2 scheduledItem, int errorType, String message, AdConfig adConfig) {
      c0_2 owner = this.player;
      c1.u(owner, "this$0");
      boolean shouldRetry = false;
      if(scheduledItem != null) {
         // Advances only while a later entry exists: with 3 entries c_3 goes 0 to 1 to 2, and a
         // failure at 2 ends the waterfall.
         if(scheduledItem.c_3 < scheduledItem.a.x.length - 1) {
            scheduledItem.c_3 = scheduledItem.c_3 + 1;
            shouldRetry = true;
         }
         shouldRetry = shouldRetry == true;
      }
      if(shouldRetry) {
         // The message names the entry about to be tried, since c_3 was already advanced.
         String warningMessage = "Failed to load ad, try waterfalling: " + scheduledItem.a.x[scheduledItem.c_3].y;
         PlayerEvent.Warning warningEvent = new PlayerEvent.Warning(PlayerWarningCode.AdvertisingGeneral, warningMessage);
         owner.y.W(warningEvent);
         d0_2.a.error(warningMessage);
         // Resets to NOT_LOADED before handing the item back to owner.c.
         scheduledItem.c(d.NOT_LOADED);
         owner.c(scheduledItem);
      }
      else {
         if(scheduledItem != null) {
            scheduledItem.c(d.ERROR);
         }
         // A null item still reaches the listener; with no listener set, the failure shows only in
         // the item's ERROR state.
         com.bitmovin.player.core.b.a_2 errorListener = owner.X;
         if(errorListener != null) {
            errorListener.a(scheduledItem, errorType, message, adConfig);
         }
      }
   }
}
