// Stand-in for the unidentified library view holder that view.ViewFactory.create returns; no members are called.
package widget;

public interface ViewWrapper {
}
