package app.player.vr;

/**
 * A two-argument function (the listener type the cue sinks call) whose call hands on to handle, at once on the
 * calling thread.
 */
public abstract class EventHandlerFunction implements vo.p_2<Object, Object, Object> {
   @Override
   public final Object invoke(Object oldValue, Object newValue) {
      return handle(oldValue, newValue);
   }

   protected abstract Object handle(Object oldValue, Object newValue);
}
