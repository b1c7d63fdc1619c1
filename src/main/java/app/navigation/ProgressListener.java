/*
 * Callback that receives a NavigationProgress object whenever progress is updated.
 */
package app.navigation;

public interface ProgressListener {
    void onProgressUpdated(NavigationProgress progress);
}
