// Stand-in for okhttp's okhttp3.internal.concurrent.Task (served, but internal to okhttp's module): a named task.
package taskqueue;

public class QueuedTask {
    public final String name;

    public QueuedTask(String name) {
        this.name = name;
    }
}
