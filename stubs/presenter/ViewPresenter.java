// Stand-in for a Mapbox Navigation drop-in UI internal (not served): binds a view, then renders it.
package presenter;

public interface ViewPresenter {
  void bind();

  void render();
}
