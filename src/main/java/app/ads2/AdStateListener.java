package app.ads2;

import ag.c1;

import com.bitmovin.player.core.ads.d;
import com.bitmovin.player.core.ads.m0_2;

/**
 * Type selects the owner's class and the reaction: 0 a scheduler, 1 a components object, anything
 * else an ad player; a mismatched owner throws ClassCastException.
 */
public final class AdStateListener implements com.bitmovin.player.core.b.f_2 {
   public final int type;
   public final Object owner;

   public AdStateListener(Object owner, int type) {
      this.type = type;
      this.owner = owner;
   }

   @Override
   public final void a(m0_2 scheduledItem, d state) {
      switch(this.type) {
         case 0: {
            com.bitmovin.player.core.b.v_2 scheduler = (com.bitmovin.player.core.b.v_2)this.owner;
            c1.u(scheduler, "this$0");
            c1.u(scheduledItem, "scheduledAdItem");
            // Only an ERROR state changes the scheduler: the item gets j0 and e0 is replaced by
            // the result of D0.
            if(state == d.ERROR) {
               scheduledItem.e(scheduler.j0);
               scheduler.e0 = ko.p_2.D0(scheduler.e0, scheduledItem);
            }
            break;
         }
         case 1: {
            com.bitmovin.player.core.g.o_2 components = (com.bitmovin.player.core.g.o_2)this.owner;
            c1.u(components, "this$0");
            c1.u(scheduledItem, "item");
            // Only DESTROYED triggers the call; other states are ignored for this owner.
            if(state == d.DESTROYED) {
               components.j0.e0(scheduledItem);
            }
            break;
         }
         default: {
            com.bitmovin.player.core.h.f_2 adPlayer = (com.bitmovin.player.core.h.f_2)this.owner;
            c1.u(adPlayer, "this$0");
            c1.u(scheduledItem, "scheduledAdItem");
            // This branch reads the item's own current state, not the state argument passed in.
            d currentState = scheduledItem.d_2;
            if(currentState == d.LOADED) {
               adPlayer.f(scheduledItem);
            }
            else if(com.bitmovin.player.core.b.e_2.a(currentState)) {
               adPlayer.e();
               adPlayer.g();
               // The p_2.b call runs only when d() is false; otherwise nothing further happens.
               if(!adPlayer.d()) {
                  com.bitmovin.player.core.o.p_2.b(adPlayer.X, adPlayer.d0);
                  return;
               }
            }
         }
      }
   }
}
