package com.allelin.sdui.sdk.insiders

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.allelin.shoppersdrugmart.AppStartRunner
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.AppUnderTest.awaitValue
import com.allelin.shoppersdrugmart.AppUnderTest.shownTab
import com.allelin.shoppersdrugmart.AppUnderTest.waitFor
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.StandInAppTest
import com.allelin.shoppersdrugmart.StartApp
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import com.allelin.shoppersdrugmart.offers.ui.OffersListingFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ProductListFragment
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

/** The stand-in home page's product list, add-to-cart button and offer canvas, from the app's start. */
@RunWith(AppStartRunner::class)
class HomePageComponentsTest : StandInAppTest() {

    /** The privacy banner's choice is made, so the start shows the home tab. */
    @Before
    fun consent() = AppUnderTest.giveConsent()

    /** The clickable nodes (their texts merged) of every Compose root under [view]. */
    private fun clickables(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        is ViewGroup -> (0 until view.childCount).flatMap { clickables(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The product list shows its category's products as list tiles. */
    @Test
    fun theProductListShowsItsTiles() {
        val activity = StartApp.launch() as FragmentActivity
        val described = awaitValue({ clickables(activity.window.decorView).mapNotNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString() } }) { list -> list.any { "Twelve Shade Eye Palette" in it } }
        assertTrue(described.toString(), described.any { "Volume Lash Mascara" in it })
    }

    /** The add-to-cart button component puts its product in the guest's cart. */
    @Test
    fun theAddToCartButtonPutsItsProductInTheCart() {
        val activity = StartApp.launch() as FragmentActivity
        val repo = GlobalContext.get().get<AuthenticatedRepo>()
        awaitValue({ repo.getCurrentCartId() }) { it.isNotEmpty() }
        clickables(activity.window.decorView)
            .single { it.config.getOrNull(SemanticsProperties.Text)?.map { text -> text.text } == listOf("Add to cart") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val entries = awaitValue({ repo.cartState.value!!.getOrNull()?.entries.orEmpty().map { it.product.code to it.quantity } }) { it.isNotEmpty() }
        assertEquals(listOf("P1011" to 1), entries)
    }

    /** The offer canvas shows the server's offers as tiles; a tile opens the offers that its link names. */
    @Test
    fun anOfferTileOpensTheOffers() {
        val activity = StartApp.launch() as FragmentActivity
        val tiles = awaitValue({ clickables(activity.window.decorView).filter { it.config.getOrNull(SemanticsProperties.TestTag) == "offerTile" } }) { it.isNotEmpty() }
        tiles.first().config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shownTab(activity).toString(), shownTab(activity) is OffersListingFragment)
    }

    /** A carousel tile's tap opens its product's page through the app's deep links. */
    @Test
    fun aCarouselTileOpensItsProduct() {
        val activity = StartApp.launch() as FragmentActivity
        val label = activity.getString(R.string.product_tile_accessibility_show_details)
        awaitValue({ clickables(activity.window.decorView).filter { it.config[SemanticsActions.OnClick].label == label } }) { it.isNotEmpty() }
            .first().config[SemanticsActions.OnClick].action!!.invoke()
        waitFor("the product page") { shownTab(activity) is BeautyPdpFragment }
    }

    /** A carousel's "See all" opens the products of its category. */
    @Test
    fun aCarouselsSeeAllOpensItsProducts() {
        val activity = StartApp.launch() as FragmentActivity
        awaitValue({ clickables(activity.window.decorView).filter { it.config.getOrNull(SemanticsProperties.Text)?.map { text -> text.text } == listOf("See all") } }) { it.isNotEmpty() }
            .first().config[SemanticsActions.OnClick].action!!.invoke()
        waitFor("the product list") { shownTab(activity) is ProductListFragment }
    }

    /** The app asks for the guest's cart when the process lifecycle starts, as the launcher activity starts. */
    @Test
    fun aCarouselTilesAddButtonPutsItsProductInTheCart() {
        val activity = StartApp.launch() as FragmentActivity
        val repo = GlobalContext.get().get<AuthenticatedRepo>()
        // The app's start gave the guest a cart of the shop's server.
        awaitValue({ repo.getCurrentCartId() }) { it.isNotEmpty() }
        clickables(activity.window.decorView)
            .first { it.config.getOrNull(SemanticsProperties.TestTag) == "addButtonMainIcon" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf(1), awaitValue({ repo.cartState.value!!.getOrNull()?.entries.orEmpty().map { it.quantity } }) { it.isNotEmpty() })
    }
}
