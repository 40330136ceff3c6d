/*
 * Reacts to each draw of a tracked decor view by posting a PreDrawRemover through n_2.e().
 */
package ui.lifecycle;

import android.view.View;
import android.view.ViewTreeObserver;

import f6.n_2;

public final class DrawListener implements ViewTreeObserver.OnDrawListener {
   public final ActivityTracker parent;
   public final View view;

   public DrawListener(ActivityTracker parent, View view) {
      this.parent = parent;
      this.view = view;
   }

   @Override
   public final void onDraw() {
      PreDrawRemover remover = new PreDrawRemover(this, this);
      // Android forbids removing an OnDrawListener while onDraw is being dispatched, so the
      // removal is deferred to a posted task.
      n_2.e().post(remover);
   }
}
