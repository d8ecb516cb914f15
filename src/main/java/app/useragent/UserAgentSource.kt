package app.useragent

import app.crash.CrashData

/** The error reporter that the network interceptors get: each failure goes to the crash log. */
class UserAgentSource(private val crashLogger: (CrashData) -> Unit) : ErrorReporter {
    override fun report(error: Throwable) {
        crashLogger(CrashData(error, errorType = error.javaClass.name, fromType = UserAgentSource::class.java.name))
    }
}
