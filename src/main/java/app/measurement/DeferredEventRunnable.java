/*
 * Carries a screen change to a later run, forwarding both EventParams, the time and the flag to
 * handleScreenChange.
 */
package app.measurement;

public final class DeferredEventRunnable implements Runnable {
   public final EventParams first;
   public final EventDispatcher owner;
   public final EventParams second;
   public final boolean flag;
   public final long time;

   public DeferredEventRunnable(EventDispatcher owner, EventParams first, EventParams second, long time, boolean flag) {
      this.owner = owner;
      this.first = first;
      this.second = second;
      this.time = time;
      this.flag = flag;
   }

   @Override
   public final void run() {
      // Extras are null here, whereas ScreenViewRunnable passes a built screen_view bundle.
      this.owner.handleScreenChange(this.first, this.second, this.time, this.flag, null);
   }
}
