package com.allelin.shoppersdrugmart

import com.google.firebase.FirebaseApp
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Before
import org.koin.core.Koin
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import standin.StandInServer
import java.nio.file.Files

/**
 * A test of the app's parts in their Koin against the stand-in server: before each test the server starts, then Firebase's
 * default app and Koin as [AppUnderTest.startKoin] starts it; after it, Koin and the server stop. A test's own @Before runs
 * after this one's, its @After before this one's.
 *
 * [mainOnTrampoline]: what comes to the main thread comes at once, on the thread that answered.
 * [databaseInMemory]: the database is [AppUnderTest.startKoinWithDatabaseInMemory]'s, not the app's file.
 * [roomService]: Room's invalidation service, which the app's file database binds, is there ([AppUnderTest.bindRoomService]).
 */
abstract class StandInKoinTest(
    private val mainOnTrampoline: Boolean = false,
    private val databaseInMemory: Boolean = false,
    private val roomService: Boolean = false
) {

    protected lateinit var server: StandInServer
        private set
    protected lateinit var koin: Koin
        private set

    @Before
    fun startServerAndKoin() {
        if (mainOnTrampoline) RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        server = StandInServer.start()
        if (roomService) AppUnderTest.bindRoomService()
        // Firebase's init provider starts the default app before the Application class runs.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        koin = if (databaseInMemory) AppUnderTest.startKoinWithDatabaseInMemory() else AppUnderTest.startKoin()
    }

    @After
    fun stopKoinAndServer() {
        AppUnderTest.settleFrames()
        stopKoin()
        server.close()
        RxAndroidPlugins.reset()
    }

    /** Starts the server anew, on a free port (which the app's next calls go to), from the seed's data as [change] leaves it. */
    protected fun restartServer(change: JsonObject.() -> Unit) {
        val data = JsonParser.parseString(Files.readString(StandInServer.seedFile())).asJsonObject.apply(change)
        server.close()
        server = StandInServer.start(Files.createTempFile("seed", ".json").also { Files.writeString(it, data.toString()) }, 0)
    }
}
