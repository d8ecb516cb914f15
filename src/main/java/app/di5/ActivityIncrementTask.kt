/*
 * Callable that increments the tracker's count; track passes it to Single.using to supply the
 * resource.
 */
package app.di5

import java.util.concurrent.Callable

class ActivityIncrementTask(val tracker: ActivityTracker) : Callable<Unit> {
    override fun call() {
        tracker.increment()
    }
}
