/*
 * Handles ad item status changes for one of three owners, chosen by type. Type 0 treats the owner
 * as an AdScheduler2 and drops items that fail. Type 1 treats it as ImaComponents and releases the
 * loader of a destroyed item. Any other value treats it as a ProgressiveAdPlayer. The owner must
 * match its case or the cast throws ClassCastException.
 */
package app.ads2;

import ag.c1;

import com.bitmovin.player.core.ads.AdState;
import com.bitmovin.player.core.ads.AdStateUtils;
import com.bitmovin.player.core.ads.AdStatusListener;
import com.bitmovin.player.core.ads.ScheduledAdItem;
import com.bitmovin.player.core.store.PlaybackStateKt;

public final class AdStateListener implements AdStatusListener {
   public final int type;
   public final Object owner;

   public AdStateListener(Object owner, int type) {
      this.type = type;
      this.owner = owner;
   }

   @Override
   public final void onStatusChanged(ScheduledAdItem scheduledItem, AdState state) {
      switch(this.type) {
         case 0: {
            com.bitmovin.player.core.ads.AdScheduler2 scheduler = (com.bitmovin.player.core.ads.AdScheduler2)this.owner;
            c1.u(scheduler, "this$0");
            c1.u(scheduledItem, "scheduledAdItem");
            if(state == AdState.ERROR) {
               scheduledItem.removeStatusListener(scheduler.adItemListener);
               // minus returns a new list without the item, which replaces the scheduler's list,
               // and the listener is detached first so the failed item reports nothing more.
               scheduler.scheduledAdItems = kotlin.collections.CollectionsKt.minus(scheduler.scheduledAdItems, scheduledItem);
            }
            break;
         }
         case 1: {
            com.bitmovin.player.core.ima.ImaComponents components = (com.bitmovin.player.core.ima.ImaComponents)this.owner;
            c1.u(components, "this$0");
            c1.u(scheduledItem, "item");
            if(state == AdState.DESTROYED) {
               components.imaAdsComponentsProvider.releaseLoader(scheduledItem);
            }
            break;
         }
         default: {
            com.bitmovin.player.core.ads4.ProgressiveAdPlayer adPlayer = (com.bitmovin.player.core.ads4.ProgressiveAdPlayer)this.owner;
            c1.u(adPlayer, "this$0");
            c1.u(scheduledItem, "scheduledAdItem");
            // This case reads the item's own state field and ignores the state argument.
            AdState currentState = scheduledItem.state;
            if(currentState == AdState.LOADED) {
               adPlayer.dispatchAdStart(scheduledItem);
            }
            else if(AdStateUtils.isTerminal(currentState)) {
               // A terminal ad is cleared before the next one is started. If no ad is active
               // afterwards, playAndEmit is called on the ad store and the event emitter.
               adPlayer.clearCurrentAd();
               adPlayer.playNextAd();
               if(!adPlayer.isActive()) {
                  PlaybackStateKt.playAndEmit(adPlayer.adStore, adPlayer.eventEmitter);
                  return;
               }
            }
         }
      }
   }
}
