/*
 * Raises the given tracker's active count by one on every call.
 */
package app.di5

import java.util.concurrent.Callable

class ActivityIncrementCallable(val tracker: ActivityTracker) : Callable<Unit> {
    override fun call() {
        tracker.increment()
    }
}
