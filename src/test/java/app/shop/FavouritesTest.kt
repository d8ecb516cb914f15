package app.shop

import android.app.Application
import app.beauty.SortOption
import com.allelin.shoppersdrugmart.StandInKoinTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A guest's favourites through the shop repository (a signed-in shopper's, from the app's start: ProductPageTest, ProductListTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavouritesTest : StandInKoinTest(mainOnTrampoline = true) {

    @Test
    fun aGuestHasNoFavouritesAndCannotFavourite() {
        val shop = koin.get<ShopRepository>()

        assertEquals(0, shop.getFavouriteCount().blockingFirst())
        assertEquals(SortOption.IdleViewState, shop.addToCart("P1002", true).blockingGet())
    }
}
