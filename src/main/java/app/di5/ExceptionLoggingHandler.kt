/*
 * Reports a caught throwable to the crash reporter taken from the scope and, when a screen name is
 * given, pushes a timed event for that screen through the reporter's session timer.
 */
package app.di5

import app.crash.CrashReporter
import app.timing.TimedEvent
import org.koin.core.scope.Scope

class ExceptionLoggingHandler(val scope: Scope) : Function2<Throwable, String?, Unit> {
    override fun invoke(throwable: Throwable, screenName: String?) {

        val crashReporter = scope.get<CrashReporter>()
        crashReporter.logException(throwable)

        // With a null screen name only the exception is logged and no event is pushed.
        if (screenName != null) {

            val safeCrashReporter = scope.get<CrashReporter>()

            // Writes the message to the crash log, stamped with the time since the session started
            val timer = safeCrashReporter.sessionTimer
            // Elapsed milliseconds since the timer started, e.g. startTime 1000 read at time 4500
            // gives 3500.
            val duration = System.currentTimeMillis() - timer.startTime
            val event = TimedEvent(timer.eventDispatcher, duration, screenName)
            timer.eventDispatcher.events.onNext(event)
        }
    }
}
