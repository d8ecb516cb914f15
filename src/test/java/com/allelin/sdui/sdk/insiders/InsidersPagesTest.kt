package com.allelin.sdui.sdk.insiders

import ads.listeners.AdBannerController
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.listhandler.NoOpGlobalListHandler
import app.ui.callbacks.ProductListPageFragmentArgs
import com.allelin.sdui.sdk.insiders.fragments.CLPFragment
import com.allelin.sdui.sdk.insiders.fragments.FlyerListFragment
import com.allelin.sdui.sdk.insiders.fragments.HomePageFragment
import com.allelin.sdui.sdk.insiders.fragments.InsidersFragment
import com.allelin.sdui.sdk.uicomponent.core.HeliosConfiguration
import com.allelin.sdui.sdk.uicomponent.core.actions.GlobalListHandler
import com.allelin.sdui.sdk.uicomponent.viewmodel.AdState
import com.allelin.sdui.sdk.uicomponent.viewmodel.AdsViewModel
import com.allelin.shoppersdrugmart.AppStartRunner
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.AppUnderTest.awaitValue
import com.allelin.shoppersdrugmart.AppUnderTest.shownTab
import com.allelin.shoppersdrugmart.AppUnderTest.waitFor
import com.allelin.shoppersdrugmart.StandInAppTest
import com.allelin.shoppersdrugmart.StartApp
import com.allelin.shoppersdrugmart.offers.ui.OffersFragment
import com.allelin.shoppersdrugmart.offers.ui.OffersListingFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ProductListFragment
import com.allelin.uicomponent.models.PageArguments
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The SDK's insiders pages, each added by a host to the started app (nothing in the app opens them), load their pages from the stand-in server. */
@RunWith(AppStartRunner::class)
class InsidersPagesTest : StandInAppTest() {

    @Before
    fun consent() = AppUnderTest.giveConsent()

    /** Every Compose root under [view]. */
    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The semantics nodes of every Compose root under [view]. */
    private fun nodes(view: View, merged: Boolean = false): List<SemanticsNode> =
        composeRoots(view).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = merged) }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** The texts and descriptions in every Compose root under [view]. */
    private fun texts(view: View): List<String> = nodes(view).flatMap(::texts)

    /**
     * The merged nodes of [page] once its Compose roots are laid out as a phone's next frame lays them out: a change within a
     * root that leaves its size alone (the filter sheet's opening, its brand list, the grid's new tiles) waits for that
     * frame's draw, and Robolectric draws none.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun laidOut(page: Fragment): List<SemanticsNode> {
        composeRoots(page.requireView()).filter { it.hasPendingMeasureOrLayout }.forEach { it.measureAndLayoutForTest() }
        return nodes(page.requireView(), merged = true)
    }

    /** Taps the clickable node of [page] whose merged texts or description are [label]. */
    private fun tap(page: Fragment, label: String) = awaitValue {
        laidOut(page).firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && label in texts(it) }
    }.config[SemanticsActions.OnClick].action!!.invoke()

    /** Adds [page] over the started app's screen, as a host does, and gives the texts once one holds [shown]. */
    private fun show(page: Fragment, shown: String): List<String> {
        val activity = StartApp.launch() as FragmentActivity
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return awaitValue({ texts(page.requireView()) }) { list -> list.any { shown in it } }
    }

    @Test
    fun theHomePageShowsItsSlugsPage() {
        show(HomePageFragment.newInstance("sdm", "offers", PageArguments()), "Earn 10,000 points on Fragrance")
    }

    /** The offer detail, a page of its own (its pager and sheet fill the page), opens on the offer that the page selects, with its terms. */
    @Test
    fun theOfferDetailShowsTheSelectedOffer() {
        val texts = show(HomePageFragment.newInstance("sdm", "offer-detail", PageArguments()), "Valid 2026-12-01 to 2027-01-15.")
        assertTrue(texts.toString(), texts.containsAll(listOf("Terms", "15x the points on Skin Care")))
    }

    /** The product detail (the stand-in's "product-detail" page) shows its product, shade and price; its brand opens the brand's products. */
    @Test
    fun theProductDetailsBrandOpensItsProducts() {
        val page = HomePageFragment.newInstance("sdm", "product-detail", PageArguments())
        val texts = show(page, "Velvet Matte Lipstick")
        assertTrue(texts.toString(), texts.containsAll(listOf("Aurora Beauty", "3.5 g", "\$24.00", "240 points", "40 in stock at your store.")) && texts.any { "Crimson" in it })
        tap(page, "Aurora Beauty")
        waitFor("the brand's products") { shownTab(page.requireActivity()) is ProductListFragment }
    }

    /** The product info (below the product detail) opens a row of its action list in a sheet, whose close button closes it. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun theProductInfosDetailsOpenInASheet() {
        val page = HomePageFragment.newInstance("sdm", "product-detail", PageArguments())
        assertTrue(show(page, "A long-wearing lip colour.").containsAll(listOf("Product description", "Item #: P1001")))
        tap(page, "Details")
        val sheet = awaitValue { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        val close = awaitValue {
            nodes(sheet.window!!.decorView, merged = true).takeIf { n -> n.any { "Size: 3.5 g" in texts(it) } }
                ?.firstOrNull { "Close content description" in texts(it) }
        }
        close.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor("the sheet to close") { !sheet.isShowing }
    }

    /** The offers page's feed header shows the (guest's) points that the server sends and opens its points link through the app's deep links. */
    @Test
    fun theOffersPagesHeaderOpensItsPointsLink() {
        val page = HomePageFragment.newInstance("sdm", "offers", PageArguments())
        show(page, "0 points")
        tap(page, "0 points")
        waitFor("the offers") { shownTab(page.requireActivity()) is OffersListingFragment }
    }

    /** The offers page's view-all list shows the server's offers; a tile of it (below the offer canvas, whose tiles aren't it) opens its link. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun theOffersPagesViewAllTileOpensItsLink() {
        val page = HomePageFragment.newInstance("sdm", "offers", PageArguments())
        val texts = show(page, "5 offers for you")
        assertTrue(texts.toString(), "All your offers" in texts)
        fun inCanvas(node: SemanticsNode?): Boolean = node != null && (node.config.getOrNull(SemanticsProperties.TestTag) == "offerCanvas" || inCanvas(node.parent))
        awaitValue { laidOut(page).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "offerTile" && !inCanvas(it) } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        waitFor("the offers") { shownTab(page.requireActivity()) is OffersListingFragment }
    }

    /** The stand-in's "app-tour" page: the logo header, the tour's first page and buttons, and the ad slot, whose loader got the page's ad request. */
    @Test
    fun theAppTourPageShowsTheTourAndAsksForItsAd() {
        val page = HomePageFragment.newInstance("sdm", "app-tour", PageArguments())
        val texts = show(page, "Your beauty, your way.")
        assertTrue(texts.toString(), texts.containsAll(listOf("Store logo", "Shop makeup, skin care and fragrance.", "Next", "Back")))
        val request = awaitValue {
            page.viewModelStore.keys().map { page.viewModelStore[it] }.filterIsInstance<AdsViewModel>()
                .firstNotNullOfOrNull { ((it.uiStateFlow.value as? AdState.Display)?.ldAdLoader?.adRepository as? AdBannerController)?.requestModel }
        }
        assertEquals(listOf("app-tour", "dash"), listOf(request.pageContext.slot, request.pageContext.placementType))
        // Next turns to the tour's second page; the first leaves once the pager's scroll has ended.
        tap(page, "Next")
        awaitValue({ laidOut(page).flatMap(::texts) }) { list -> "Refills in a tap." in list && "Your beauty, your way." !in list }
        repeat(30) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); laidOut(page) }
    }

    @Test
    fun theInsidersPageShowsItsCollection() {
        show(InsidersFragment.newInstance("sdm", "pharmacy", PageArguments()), "Transfer a prescription")
    }

    /** The insiders page's card carousel shows the server's cards; a card's tap opens its link through the app's deep links. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun anInsidersCardOpensItsLink() {
        val page = InsidersFragment.newInstance("sdm", "insiders", PageArguments())
        val texts = show(page, "Fragrance previews, New scents before anyone else.")
        assertTrue(texts.toString(), texts.containsAll(listOf("Insider perks", "Free shipping week, On every order this week.")))
        tap(page, "Free shipping week, On every order this week.")
        waitFor("the offers tab") { shownTab(page.requireActivity()) is OffersFragment }
    }

    /**
     * The stand-in's shopping list shows its store's items, the ticked one under its header; "uncheck all", confirmed in its
     * dialog (a window of its own), goes to the app's list handler, whose success leaves no item ticked.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    fun theShoppingListsUncheckAllGoesToTheAppsListHandler() {
        val page = HomePageFragment.newInstance("sdm", "shopping-list", PageArguments())
        val texts = show(page, "Velvet Matte Lipstick, $24.00")
        assertTrue(texts.toString(), texts.containsAll(listOf("Queen & Spadina", "Cotton pads", "Checked item", "Daily Hydrating Cream, $32.00")))
        assertTrue(HeliosConfiguration.koin.get<GlobalListHandler>() is NoOpGlobalListHandler)
        tap(page, "Uncheck all")
        awaitValue { nodes(ShadowDialog.getLatestDialog().window!!.decorView, merged = true).firstOrNull { "Uncheck all dialog uncheck" in texts(it) } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        awaitValue({ texts(page.requireView()) }) { list -> "Checked item" !in list && "Daily Hydrating Cream, $32.00" in list }
    }

    /** The insiders page's collections carousel shows the server's collections; a card's tap opens its collection's products through the app's deep links. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun anInsidersCollectionOpensItsProducts() {
        val page = InsidersFragment.newInstance("sdm", "insiders", PageArguments())
        val texts = show(page, "Scents of the season")
        assertTrue(texts.toString(), texts.containsAll(listOf("Insider collections", "Sets picked for insiders.", "Moisture boost")))
        tap(page, "Moisture boost")
        waitFor("the collection's products") { shownTab(page.requireActivity()) is ProductListFragment }
        val input = ProductListPageFragmentArgs.fromBundle(shownTab(page.requireActivity()).requireArguments()).inputData
        assertEquals("Moisturizers" to "moisturizers", input.name to input.code)
    }

    /** The collections carousel shows a promo tile carousel too (the stand-in's "feature-cards" page); a tile opens its call to action's link. */
    @Test
    fun aPromoTileOpensItsLink() {
        val page = HomePageFragment.newInstance("sdm", "feature-cards", PageArguments())
        assertTrue("This week's promos" in show(page, "Lip colour event"))
        tap(page, "Lip colour event")
        waitFor("the lips products") { shownTab(page.requireActivity()) is ProductListFragment }
        assertEquals("lips", ProductListPageFragmentArgs.fromBundle(shownTab(page.requireActivity()).requireArguments()).inputData.code)
    }

    /** ... and a vertical feature card carousel, under its header group; a card opens its button's link. */
    @Test
    fun aVerticalFeatureCardOpensItsButtonsLink() {
        val page = HomePageFragment.newInstance("sdm", "feature-cards", PageArguments())
        assertTrue(show(page, "Eye care").containsAll(listOf("Feature picks", "Shop eyes")))
        tap(page, "Eye care")
        waitFor("the eyes products") { shownTab(page.requireActivity()) is ProductListFragment }
        assertEquals("eyes", ProductListPageFragmentArgs.fromBundle(shownTab(page.requireActivity()).requireArguments()).inputData.code)
    }

    @Test
    fun aCategoryLandingPageShowsItsSubCategories() {
        val texts = show(CLPFragment.newInstance("sdm", "makeup", PageArguments()), "Lips")
        assertTrue(texts.toString(), texts.containsAll(listOf("Eyes", "Face")))
    }

    /** The stand-in's listing holds an ad slot after the grid's first row: the ad server fills none, and the tiles go on after it. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun aCategoryListingShowsItsProductTilesAroundAnEmptyAdSlot() {
        val page = CLPFragment.newInstance("sdm", "lips", PageArguments())
        val texts = show(page, "Tinted Lip Balm SPF 15")
        assertTrue(texts.toString(), listOf("Velvet Matte Lipstick", "Hydra Lip Gloss").all { name -> texts.any { name in it } })
        assertTrue(tagged(page.requireView(), "productTileGridAdBox").isEmpty())
    }

    /** The nodes tagged [tag] in every Compose root under [view]. */
    private fun tagged(view: View, tag: String): List<Any> = nodes(view).filter { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    /** On a category's listing, a brand ticked in the filter sheet asks the server for that brand's products alone. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun aBrandTickedInTheFilterSheetLeavesOnlyItsProducts() {
        val page = CLPFragment.newInstance("sdm", "lips", PageArguments())
        show(page, "Tinted Lip Balm SPF 15")
        tap(page, "Filters label")
        tap(page, "Brand")
        tap(page, "Aurora Beauty")
        tap(page, "View results label")
        // The grid is empty while the page reloads: the brand's tile shows, the other brand's doesn't.
        awaitValue({ laidOut(page).flatMap(::texts) }) { list -> list.any { "Velvet Matte Lipstick" in it } && list.none { "Hydra Lip Gloss" in it } }
        // The sheet closes and its animation ends: a frame still asked for when the test ends never comes, and the
        // next test's pages would wait for it.
        awaitValue({ laidOut(page) }) { nodes -> nodes.none { "Close sheet" in texts(it) } }
        repeat(30) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); laidOut(page) }
    }

    @Test
    fun theFlyerListShowsTheProductsOnSale() {
        val texts = show(FlyerListFragment.newInstance("sdm", PageArguments()), "Hydra Lip Gloss")
        assertTrue(texts.toString(), texts.none { "Velvet Matte Lipstick" in it })
    }
}
