/*
 * A coroutine body that, when run, passes the time of one TimeChanged event to the scheduler's
 * updateSchedule, with both flags set to true. create copies the captured scheduler and event into
 * a fresh instance tied to the given continuation. invoke calls create and then runs invokeSuspend
 * at once. The body has no suspension point, so a single call finishes it.
 */
package app.ads2;

import ag.c1;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads.AdScheduler2;

import fp.a0_2;

import jo.u_2;


import kotlin.coroutines.intrinsics.CoroutineSingletons;

import po.h_2;

import vo.p_2;

public final class TimeChangedCoroutine extends h_2 implements p_2<Object, Object, Object> {
   public final AdScheduler2 player;
   public final PlayerEvent.TimeChanged timeChanged;

   public TimeChangedCoroutine(AdScheduler2 scheduler, PlayerEvent.TimeChanged timeChanged, kotlin.coroutines.Continuation continuation) {
      // The 2 matches the two parameters taken by invoke.
      super(2, continuation);
      this.player = scheduler;
      this.timeChanged = timeChanged;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      return new TimeChangedCoroutine(this.player, this.timeChanged, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((TimeChangedCoroutine)this.create(((a0_2)scope), ((kotlin.coroutines.Continuation)continuation))).invokeSuspend(u_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      c1.n0(result);
      double time = this.timeChanged.time;
      this.player.updateSchedule(time, true, true);
      return u_2.a;
   }
}
