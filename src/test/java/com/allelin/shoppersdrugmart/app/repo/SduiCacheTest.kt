package com.allelin.shoppersdrugmart.app.repo

import app.model.Result
import com.allelin.shoppersdrugmart.AppStartRunner
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.app.network.models.Layout
import com.allelin.shoppersdrugmart.app.network.models.SduiViewResponse
import com.allelin.shoppersdrugmart.app.network.models.Sections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.getKoin
import standin.StandInServer

/** The rules of the server-driven page cache that signing out resets, as the app's Koin modules build it. */
@RunWith(AppStartRunner::class)
class SduiCacheTest {

    private val cache: SduiCache get() = getKoin().get()

    private val server = StandInServer.start()

    @Before
    fun configure() {
        AppUnderTest.configureSdui(getKoin())
    }

    @After
    fun stop() {
        stopKoin()
        server.close()
    }

    @Test
    fun homePageIsFetchedFromTheServerWithItsComponents() {
        // The page request reads the cart from the database: off the main thread.
        val page = runBlocking(Dispatchers.IO) { cache.getSdmAppHomePage() }
        val home = (page as Result.Success).data
        assertEquals("home", home.id)
        assertEquals(16, home.layout.sections.mainContentCollection!!.components.size)
    }

    @Test
    fun failedFetchFallsBackToTheExpiredPageAndAFreshPageIsNotFetched() = runBlocking {
        val old = Result.Success(SduiViewResponse(id = "old", layout = Layout(sections = Sections())))
        val failed = cache.getPageAndCache(SduiCache.CachedValue(old, 0L), { error("not saved") }) {
            Result.Failure(IllegalStateException("offline"))
        }
        assertEquals(old, failed)
        val fresh = cache.getPageAndCache(SduiCache.CachedValue(old, Long.MAX_VALUE), { error("not saved") }) {
            error("not fetched")
        }
        assertEquals(old, fresh)
    }
}
