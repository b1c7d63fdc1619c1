// Stand-in for an unidentified library observer that fans out to the observers it holds.
package composite;

import java.util.ArrayList;
import java.util.List;

import observer.Observer;

public class CompositeObserver implements Observer {
  public final List<Observer> observers = new ArrayList<>();
}
