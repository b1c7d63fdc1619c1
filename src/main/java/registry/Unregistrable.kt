/*
 * Receives the finished task, whatever its result type, so one implementation can serve several
 * tasks.
 */
package registry

import com.google.android.gms.tasks.Task

/**
 * Called when a task is done, to unregister what waited on it.
 */
interface Unregistrable {
    fun unregister(task: Task<*>)
}
