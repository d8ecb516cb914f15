package com.allelin.shoppersdrugmart

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Gives the test JVM a default uncaught-exception handler that prints, as a JVM with none does. Crashlytics hands a
 * background thread's crash on to the default handler and, when there is none, ends the process: that would end the
 * whole test run. Surefire registers this listener (pom.xml).
 */
class UncaughtExceptionPrinter : RunListener() {
    override fun testRunStarted(description: Description?) {
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            System.err.println("Uncaught exception in thread ${thread.name}")
            error.printStackTrace()
        }
    }
}
