/*
 * Each invocation calls decrement once on the injected ActivityTracker and ignores the Unit
 * argument.
 */
package app.di5

internal class SessionClearHandler(
    private val sessionCleaner: ActivityTracker,
) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        sessionCleaner.decrement()
    }
}
