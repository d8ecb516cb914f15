package com.allelin.sdui.sdk.insiders

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import adapter.ProductListAdapter
import com.allelin.shoppersdrugmart.AppStartRunner
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.AppUnderTest.awaitValue
import com.allelin.shoppersdrugmart.AppUnderTest.clickables
import com.allelin.shoppersdrugmart.AppUnderTest.composeRoots
import com.allelin.shoppersdrugmart.AppUnderTest.nodes
import com.allelin.shoppersdrugmart.AppUnderTest.shownTab
import com.allelin.shoppersdrugmart.AppUnderTest.tap
import com.allelin.shoppersdrugmart.AppUnderTest.texts
import com.allelin.shoppersdrugmart.AppUnderTest.waitFor
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.StandInAppTest
import com.allelin.shoppersdrugmart.StartApp
import com.allelin.sdui.sdk.uicomponent.component.verticalbuttonlist.data.VerticalButtonGroupMessage
import com.allelin.sdui.sdk.uicomponent.core.PageMessage
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData
import com.allelin.shoppersdrugmart.dashboard.ui.DashboardFragment
import com.allelin.shoppersdrugmart.offers.ui.OffersFragment
import com.allelin.shoppersdrugmart.offers.ui.OffersListingFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ProductListFragment
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import listitem.ProductListItem
import messaging.Message
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

/** The stand-in home page's components (product list, add-to-cart button, offer canvas, page navigator, cards, table, buttons, menu tiles, search menu, suggested search), from the app's start. */
@RunWith(AppStartRunner::class)
class HomePageComponentsTest : StandInAppTest() {

    /** The privacy banner's choice is made, so the start shows the home tab. */
    @Before
    fun consent() = AppUnderTest.giveConsent()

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
        tap(awaitValue({ clickables(activity.window.decorView)
            .filter { it.config.getOrNull(SemanticsProperties.Text)?.map { text -> text.text } == listOf("Add to cart") } }) { it.isNotEmpty() }.single())
        val entries = awaitValue({ repo.cartState.value!!.getOrNull()?.entries.orEmpty().map { it.product.code to it.quantity } }) { it.isNotEmpty() }
        assertEquals(listOf("P1011" to 1), entries)
    }

    /** The offer canvas shows the server's offers as tiles; a tile opens the offers that its link names. */
    @Test
    fun anOfferTileOpensTheOffers() {
        val activity = StartApp.launch() as FragmentActivity
        val tiles = awaitValue({ clickables(activity.window.decorView).filter { it.config.getOrNull(SemanticsProperties.TestTag) == "offerTile" } }) { it.isNotEmpty() }
        tap(tiles.first())
        waitFor("the offers") { shownTab(activity) is OffersListingFragment }
    }

    /** A carousel tile's tap opens its product's page through the app's deep links. */
    @Test
    fun aCarouselTileOpensItsProduct() {
        val activity = StartApp.launch() as FragmentActivity
        val label = activity.getString(R.string.product_tile_accessibility_show_details)
        tap(awaitValue { clickables(activity.window.decorView).firstOrNull { it.config[SemanticsActions.OnClick].label == label } })
        waitFor("the product page") { shownTab(activity) is BeautyPdpFragment }
    }

    /** A carousel's "See all" opens the products of its category. */
    @Test
    fun aCarouselsSeeAllOpensItsProducts() {
        val activity = StartApp.launch() as FragmentActivity
        tap(awaitValue { clickables(activity.window.decorView).firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.map { text -> text.text } == listOf("See all") } })
        waitFor("the product list") { shownTab(activity) is ProductListFragment }
    }

    /** The app asks for the guest's cart when the process lifecycle starts, as the launcher activity starts. */
    @Test
    fun aCarouselTilesAddButtonPutsItsProductInTheCart() {
        val activity = StartApp.launch() as FragmentActivity
        val repo = GlobalContext.get().get<AuthenticatedRepo>()
        // The app's start gave the guest a cart of the shop's server.
        awaitValue({ repo.getCurrentCartId() }) { it.isNotEmpty() }
        tap(awaitValue { clickables(activity.window.decorView).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "addButtonMainIcon" } })
        assertEquals(listOf(1), awaitValue({ repo.cartState.value!!.getOrNull()?.entries.orEmpty().map { it.quantity } }) { it.isNotEmpty() })
    }

    /** The descriptions in every Compose root under [view]. */
    private fun described(view: View): List<String> = nodes(view).flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    /** Taps the clickable node whose merged texts or description are [label]. */
    private fun tap(activity: FragmentActivity, label: String) = tap(awaitValue { clickables(activity.window.decorView).firstOrNull { label in texts(it) } })

    /** The messages that the home page's components send to their page from now on. */
    private fun pageMessages(activity: FragmentActivity): List<Message> {
        val messages = Collections.synchronizedList(mutableListOf<Message>())
        val queue = (shownTab(activity) as DashboardFragment).dashboardViewModel.messageQueue
        GlobalScope.launch(Dispatchers.Unconfined) { queue.flow.collect { messages += it } }
        return messages
    }

    /** A page navigator's other tab asks the page to refresh with that tab's page. */
    @Test
    fun thePageNavigatorsTabAsksForItsPage() {
        val activity = StartApp.launch() as FragmentActivity
        val messages = pageMessages(activity)
        tap(activity, "Pharmacy")
        val refresh = awaitValue { messages.toList().filterIsInstance<PageMessage.PageRefreshRequestEvent>().firstOrNull() }
        assertEquals(mapOf("pageId" to "pharmacy"), refresh.repositoryData["pageNavigator"])
    }

    /** A button group's button hands its link to the page as a component event. */
    @Test
    fun aButtonGroupsButtonSendsItsLinkToThePage() {
        val activity = StartApp.launch() as FragmentActivity
        val messages = pageMessages(activity)
        tap(activity, "Shop the flyer")
        val event = awaitValue { messages.toList().filterIsInstance<PageMessage.ComponentEvent>().firstOrNull() }
        assertEquals("//app/shop/flyer-deals", (event.repositoryData["button_group_event_key"] as VerticalButtonGroupMessage).callToActionUrl)
    }

    /** The mini info cards show their texts; their header's call to action opens the store locator. */
    @Test
    fun theMiniInfoCardsHeaderOpensTheStoreLocator() {
        val activity = StartApp.launch() as FragmentActivity
        val cards = awaitValue({ described(activity.window.decorView) }) { "Free shipping\nOn beauty orders over \$35." in it }
        assertTrue(cards.toString(), "Pick up in store\nOrder online, pick up at your store." in cards)
        tap(activity, "Find a store")
        val page = awaitValue { shadowOf(activity).nextStartedActivity }.getBundleExtra("bundle_args")!!.getParcelable<WebViewData>("navData")!!
        assertTrue(page.url, page.url.endsWith("store-locator"))
    }

    /** A table reads its rows out, cell by cell. */
    @Test
    fun aTableReadsItsRowsOut() {
        val activity = StartApp.launch() as FragmentActivity
        val rows = awaitValue({ described(activity.window.decorView) }) { "\$100, 15,000 and more" in it }
        assertTrue(rows.toString(), rows.containsAll(listOf("Spend, Points", "\$50, 5,000")))
    }

    /** A table cell's link, tapped, opens its page through the app's deep links: the PC Optimum offers. */
    @Test
    fun aTableCellsLinkOpensItsPage() {
        val activity = StartApp.launch() as FragmentActivity
        val (root, row) = awaitValue {
            composeRoots(activity.window.decorView).firstNotNullOfOrNull { root ->
                root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
                    .firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("\$100, 15,000 and more") }
                    ?.let { root to it }
            }
        }
        // The cells clear their own semantics: the taps go to the screen, along the second cell, whose link text's
        // width depends on the font, until the link opens its page.
        var x = row.positionInRoot.x + row.size.width / 2f
        while (shownTab(activity) !is OffersListingFragment && x < row.boundsInRoot.right) {
            val time = SystemClock.uptimeMillis()
            root.view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, row.boundsInRoot.center.y, 0))
            root.view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, row.boundsInRoot.center.y, 0))
            AppUnderTest.idle()
            Thread.sleep(100)
            AppUnderTest.idle()
            x += 8
        }
        waitFor("the PC Optimum offers") { shownTab(activity) is OffersListingFragment }
    }

    /** A menu tile opens the products of the category that its link names. */
    @Test
    fun aMenuTileOpensItsCategory() {
        val activity = StartApp.launch() as FragmentActivity
        // The tile's image and label merge into one node within the tile's clickable surface.
        val tile = awaitValue {
            nodes(activity.window.decorView, merged = true).firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Scents for you" } }?.parent
        }
        tap(tile)
        waitFor("the product list") { shownTab(activity) is ProductListFragment }
    }

    /** The app tour button follows its deep-link action: the offers tab. */
    @Test
    fun theAppTourButtonOpensItsLink() {
        val activity = StartApp.launch() as FragmentActivity
        tap(activity, "Take the app tour")
        waitFor("the offers tab") { shownTab(activity) is OffersFragment }
    }

    /** The names of the products that the shown product list holds, once it holds [name]. */
    private fun listed(activity: FragmentActivity, name: String): List<String> {
        waitFor("the product list") { shownTab(activity) is ProductListFragment }
        val list = (shownTab(activity) as ProductListFragment).requireView().findViewById<RecyclerView>(R.id.shop_category_recycler_view)!!
        return awaitValue({ (list.adapter as ProductListAdapter).currentList.filterIsInstance<ProductListItem.Product>().map { it.product.productName } }) { name in it }
    }

    /** A search menu's query opens the search for it. */
    @Test
    fun aSearchMenuQueryOpensItsSearch() {
        val activity = StartApp.launch() as FragmentActivity
        tap(activity, "Mascara")
        assertEquals(listOf("Volume Lash Mascara"), listed(activity, "Volume Lash Mascara"))
    }

    /** A suggested search's chip opens the search that it suggests. */
    @Test
    fun aSuggestedSearchsChipOpensItsSearch() {
        val activity = StartApp.launch() as FragmentActivity
        tap(activity, "Lip gloss")
        assertEquals(listOf("Hydra Lip Gloss"), listed(activity, "Hydra Lip Gloss"))
    }
}
