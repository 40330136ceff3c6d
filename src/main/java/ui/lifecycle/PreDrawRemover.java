/*
 * Ends activity tracking after a draw: it sets w_2's d flag, marks the ActivityTracker active,
 * unregisters the draw listener and empties the tracked set.
 */
package ui.lifecycle;

import android.view.ViewTreeObserver;

import f6.n_2;

import u5.w_2;

public final class PreDrawRemover implements Runnable {
   public final DrawListener holder;
   public final ViewTreeObserver.OnDrawListener listener;

   public PreDrawRemover(DrawListener holder, ViewTreeObserver.OnDrawListener listener) {
      this.holder = holder;
      this.listener = listener;
   }

   @Override
   public final void run() {
      w_2 state = w_2.a();
      state.getClass();
      n_2.a();
      state.d.set(true);
      DrawListener drawListener = this.holder;
      // Set before the set is cleared, so onActivityCreated stops adding activities; several draws
      // can post this task before the removal takes effect, so it may run more than once.
      drawListener.parent.active = true;
      drawListener.view.getViewTreeObserver().removeOnDrawListener(this.listener);
      this.holder.parent.activities.clear();
   }
}
