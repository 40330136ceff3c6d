/*
 * Turns touches on a dialog's window view that land outside its content area into outside touches
 * for the dialog. The constructor captures the window frame's top-left offset and the scaled
 * window touch slop. onTouch builds the content bounds in window coordinates and ignores touches
 * inside them. For other touches it copies the event, turns an up into an outside action, and on
 * platforms before P rewrites the copy as a down event placed past the slop, then hands it to the
 * dialog.
 */
package ui.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {

  public final Dialog dialog;
  public final int left;
  public final int top;
  /**
   * Used only on platforms before P, to place the rewritten event just beyond the slop distance.
   */
  public final int touchSlop;

  public OutsideTouchListener(Dialog dialog, Rect windowFrame) {
    this.dialog = dialog;
    left = windowFrame.left;
    top = windowFrame.top;
    touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    View content = view.findViewById(android.R.id.content);
    // The content bounds are shifted by the frame offset; e.g. left=10 with content left=20 and
    // width=100 gives x from 30 to 130.
    RectF rect = new RectF(
        left + content.getLeft(),
        top + content.getTop(), left + content.getLeft() + content.getWidth(),
        top + content.getTop() + content.getHeight()
    );
    if (rect.contains(event.getX(), event.getY())) {
      // Returning false leaves touches inside the content to normal view handling.
      return false;
    }
    // Touches outside the dialog content are forwarded to the dialog as outside touches
    MotionEvent newEvent = MotionEvent.obtain(event);
    if (event.getAction() == MotionEvent.ACTION_UP) {
      newEvent.setAction(MotionEvent.ACTION_OUTSIDE);
    }
    // This overrides the ACTION_OUTSIDE set just above, so on these platforms every forwarded
    // event becomes a down.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
      // Before Android P the event is sent as a down event placed beyond the touch slop
      newEvent.setAction(MotionEvent.ACTION_DOWN);
      // With a slop of 8 the event sits at (-9, -9), past the slop on both axes.
      newEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
    }
    // Called for every forwarded touch, not only for up events.
    view.performClick();
    // The dialog's own handling of the copy decides whether the touch is consumed.
    return dialog.onTouchEvent(newEvent);
  }
}
