package com.allelin.shoppersdrugmart

import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import com.allelin.shoppersdrugmart.common.db.SdmDatabase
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

        /** Starts the server again from the seed's data, on the port that the app's start read. */
        fun freshServer() {
            val port = server.port()
            server.close()
            server = StandInServer.start(StandInServer.seedFile(), port)
        }
    }

    @After
    fun stopApp() {
        AppUnderTest.settleFrames()
        // The app's database opens now if it has not yet, binding Room's invalidation service in this test: a first
        // open by a call still on its way after the test would bind as the next test starts, with no service there.
        AppUnderTest.bindRoomService()
        GlobalContext.getOrNull()?.get<SdmDatabase>()?.openHelper?.writableDatabase
        stopKoin()
    }
}
