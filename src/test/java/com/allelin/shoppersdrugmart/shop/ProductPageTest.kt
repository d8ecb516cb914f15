package com.allelin.shoppersdrugmart.shop

import androidx.fragment.app.FragmentActivity
import app.productlist.ProductDetailViewModel2
import app.ui.callbacks.BeautyPdpFragmentArgs
import com.allelin.shoppersdrugmart.AppStartRunner
import com.allelin.shoppersdrugmart.AppUnderTest.awaitValue
import com.allelin.shoppersdrugmart.StartApp
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import standin.StandInServer

/** The product page's view model (productsModule), as the page gets it for a product of the list. */
@RunWith(AppStartRunner::class)
class ProductPageTest {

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
    }

    @After
    fun stop() {
        stopKoin()
    }

    /** A product on sale shows its name, its sale price and its regular price; add to bag puts one in the bag. */
    @Test
    fun theProductShowsItsNameAndPriceAndAddToBagPutsItInTheBag() {
        StartApp.launch() as FragmentActivity
        val koin = GlobalContext.get()
        val cart = koin.get<AuthenticatedRepo>()
        awaitValue({ cart.getCurrentCartId() }) { it.isNotEmpty() }
        val viewModel = koin.get<ProductDetailViewModel2> { parametersOf(BeautyPdpFragmentArgs("P1002", false, null, false, "other")) }
        val state = viewModel.state.value
        val title = state.productTitle.test()
        val price = state.priceText.test()
        val regular = state.regularPriceText.test()
        val inBag = state.itemQuantity.test()
        assertEquals("Hydra Lip Gloss", awaitValue({ title.values().lastOrNull() }))
        assertEquals("$14.80", awaitValue({ price.values().lastOrNull() }))
        assertEquals("$18.50", awaitValue({ regular.values().lastOrNull() }))

        val added = state.addToBagResult.test()
        viewModel.inputs().addToBagClicked.accept(Unit)
        assertEquals(true, awaitValue({ added.values().lastOrNull() }))
        assertEquals(1, awaitValue { inBag.values().lastOrNull()?.takeIf { it > 0 } })
        assertEquals(listOf("P1002" to 1), cart.cartStream.blockingFirst().entries.orEmpty().map { it.product.code to it.quantity })
    }
}
