// Stand-in for a library-internal state holder (not served).
package statecontrol;

public class StateHolder {
  public boolean state;

  public void update(boolean value) {
    state = value;
  }
}
