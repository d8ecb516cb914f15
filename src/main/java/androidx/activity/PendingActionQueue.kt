package androidx.activity

import java.util.concurrent.Executor

/**
 * Queue of pending actions that are all run once the queue is drained.
 */
class PendingActionQueue(
    executor: ComponentActivity.ReportFullyDrawnExecutor, delegate: ComponentActivityDelegate
){

    @JvmField
    var flushed = false
    @JvmField
    val lock = Any()
    @JvmField
    val pendingActions = ArrayList<() -> Unit>()
    lateinit var executor: Executor
    lateinit var completionCallback: () -> Unit

    /**
     * Drain the queue and execute all pending actions.
     */
    fun drainPending() {
        // flushed is set before the actions run, all under the lock. A throwing action skips the
        // rest and leaves the list uncleared.
        synchronized(lock) {
            flushed = true
            pendingActions.forEach { it() }
            pendingActions.clear()
        }
    }


}
