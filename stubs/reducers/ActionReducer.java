// Stand-in for an unidentified action reducer of a store; Factory(initial) is what a StoreModule registers.
package reducers;

import kotlin.Unit;

public class ActionReducer {
  /** Makes action reducers from the initial value. */
  public static final class Factory {
    public final Unit initial;

    public Factory(Unit initial) {
      this.initial = initial;
    }
  }
}
