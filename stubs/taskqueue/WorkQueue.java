// Stand-in for okhttp's okhttp3.internal.concurrent.TaskQueue (its name is internal to okhttp's module): a named queue.
package taskqueue;

public class WorkQueue {
    public final String name;

    public WorkQueue(String name) {
        this.name = name;
    }
}
