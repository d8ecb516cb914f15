package app.shop

import android.app.Application
import app.beauty.SortOption
import com.allelin.shoppersdrugmart.AppUnderTest
import com.google.firebase.FirebaseApp
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInServer

/** A guest's favourites through the shop repository (a signed-in shopper's, from the app's start: ProductPageTest, ProductListTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavouritesTest {

    private lateinit var server: StandInServer
    private lateinit var koin: Koin

    @Before
    fun start() {
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        server = StandInServer.start()
        // Firebase's init provider starts the default app before the Application class runs.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        koin = AppUnderTest.startKoin()
    }

    @After
    fun stop() {
        stopKoin()
        server.close()
        RxAndroidPlugins.reset()
    }

    @Test
    fun aGuestHasNoFavouritesAndCannotFavourite() {
        val shop = koin.get<ShopRepository>()

        assertEquals(0, shop.getFavouriteCount().blockingFirst())
        assertEquals(SortOption.IdleViewState, shop.addToCart("P1002", true).blockingGet())
    }
}
