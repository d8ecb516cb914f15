/*
 * Ignores its Unit argument and calls decrement once on the ActivityTracker per invocation.
 */
package app.di5

internal class SessionLogoutHandler(
    private val sessionCleaner: ActivityTracker
) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        sessionCleaner.decrement()
    }
}
