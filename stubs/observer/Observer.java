// Stand-in for an unidentified library observer type that CollectionsIndexUtils.compositeObserver collects.
package observer;

public interface Observer {
}
