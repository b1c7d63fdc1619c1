// Stand-in for an unidentified state reducer of a store; Factory(order, initial) is what a StoreModule registers.
package reducers;

import kotlin.Unit;

public class StateReducer {
  /** Makes state reducers of the given order from the initial value. */
  public static final class Factory {
    public final int order;
    public final Unit initial;

    public Factory(int order, Unit initial) {
      this.order = order;
      this.initial = initial;
    }
  }
}
