package com.allelin.shoppersdrugmart

import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.koin.core.context.stopKoin
import standin.StandInServer

/**
 * A test of the app against the stand-in server: the server starts before the class's first app start, so that the
 * services the app makes at its start call it, and stops after the class; each test's app (its Koin) is stopped after it.
 */
abstract class StandInAppTest {

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StandInServer.start()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.close()

        /** Starts the server anew from its seed, for a test that changed the seed users (deleted one, ...). */
        fun restartServer() {
            server.close()
            server = StandInServer.start()
        }
    }

    @After
    fun stopApp() {
        stopKoin()
    }
}
