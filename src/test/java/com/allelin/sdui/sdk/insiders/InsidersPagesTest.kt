package com.allelin.sdui.sdk.insiders

import ads.compose.LoadedAdView
import ads.listeners.AdBannerController
import ads.listeners.GamAdListener
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.listhandler.NoOpGlobalListHandler
import app.ui.callbacks.ProductListPageFragmentArgs
import com.allelin.sdui.sdk.insiders.api.ApiConfig
import com.allelin.sdui.sdk.insiders.api.Environment
import com.allelin.sdui.sdk.insiders.fragments.CLPFragment
import com.allelin.sdui.sdk.insiders.fragments.FlyerListFragment
import com.allelin.sdui.sdk.insiders.fragments.HomePageFragment
import com.allelin.sdui.sdk.insiders.fragments.InsidersFragment
import com.allelin.sdui.sdk.insiders.viewmodels.InStoreInventoryViewModel
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.presentation.ProductTileGridViewModel
import com.allelin.sdui.sdk.uicomponent.core.HeliosConfiguration
import com.allelin.sdui.sdk.uicomponent.core.actions.GlobalListHandler
import com.allelin.sdui.sdk.uicomponent.core.models.DebugData
import com.allelin.sdui.sdk.uicomponent.viewmodel.AdState
import com.allelin.sdui.sdk.uicomponent.viewmodel.AdsViewModel
import com.allelin.shoppersdrugmart.AppStartRunner
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.AppUnderTest.awaitValue
import com.allelin.shoppersdrugmart.AppUnderTest.laidOut
import com.allelin.shoppersdrugmart.AppUnderTest.nodes
import com.allelin.shoppersdrugmart.AppUnderTest.showOverApp
import com.allelin.shoppersdrugmart.AppUnderTest.shownTab
import com.allelin.shoppersdrugmart.AppUnderTest.tap
import com.allelin.shoppersdrugmart.AppUnderTest.texts
import com.allelin.shoppersdrugmart.AppUnderTest.waitFor
import com.allelin.shoppersdrugmart.StandInAppTest
import com.allelin.shoppersdrugmart.StartApp
import com.allelin.shoppersdrugmart.offers.ui.OffersFragment
import com.allelin.shoppersdrugmart.offers.ui.OffersListingFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ProductListFragment
import com.allelin.uicomponent.models.PageArguments
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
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

    @Test
    fun theHomePageShowsItsSlugsPage() {
        showOverApp(HomePageFragment.newInstance("sdm", "offers", PageArguments()), "Earn 10,000 points on Fragrance")
    }

    /** The offer detail, a page of its own (its pager and sheet fill the page), opens on the offer that the page selects, with its terms. */
    @Test
    fun theOfferDetailShowsTheSelectedOffer() {
        val texts = showOverApp(HomePageFragment.newInstance("sdm", "offer-detail", PageArguments()), "Valid 2026-12-01 to 2027-01-15.")
        assertTrue(texts.toString(), texts.containsAll(listOf("Terms", "15x the points on Skin Care")))
    }

    /** The product detail (the stand-in's "product-detail" page) shows its product, shade and price; its brand opens the brand's products. */
    @Test
    fun theProductDetailsBrandOpensItsProducts() {
        val page = HomePageFragment.newInstance("sdm", "product-detail", PageArguments())
        val texts = showOverApp(page, "Velvet Matte Lipstick")
        assertTrue(texts.toString(), texts.containsAll(listOf("Aurora Beauty", "3.5 g", "\$24.00", "240 points", "40 in stock at your store.")) && texts.any { "Crimson" in it })
        tap(page.requireView(), "Aurora Beauty")
        waitFor("the brand's products") { shownTab(page.requireActivity()) is ProductListFragment }
    }

    /** The product info (below the product detail) opens a row of its action list in a sheet, whose close button closes it. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun theProductInfosDetailsOpenInASheet() {
        val page = HomePageFragment.newInstance("sdm", "product-detail", PageArguments())
        assertTrue(showOverApp(page, "A long-wearing lip colour.").containsAll(listOf("Product description", "Item #: P1001")))
        tap(page.requireView(), "Details")
        val sheet = awaitValue { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        val close = awaitValue {
            nodes(sheet.window!!.decorView, merged = true).takeIf { n -> n.any { "Size: 3.5 g" in texts(it) } }
                ?.firstOrNull { "Close content description" in texts(it) }
        }
        tap(close)
        waitFor("the sheet to close") { !sheet.isShowing }
    }

    /** The offers page's feed header shows the (guest's) points that the server sends and opens its points link through the app's deep links. */
    @Test
    fun theOffersPagesHeaderOpensItsPointsLink() {
        val page = HomePageFragment.newInstance("sdm", "offers", PageArguments())
        showOverApp(page, "0 points")
        tap(page.requireView(), "0 points")
        waitFor("the offers") { shownTab(page.requireActivity()) is OffersListingFragment }
    }

    /** The offers page's view-all list shows the server's offers; a tile of it (below the offer canvas, whose tiles aren't it) opens its link. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun theOffersPagesViewAllTileOpensItsLink() {
        val page = HomePageFragment.newInstance("sdm", "offers", PageArguments())
        val texts = showOverApp(page, "5 offers for you")
        assertTrue(texts.toString(), "All your offers" in texts)
        fun inCanvas(node: SemanticsNode?): Boolean = node != null && (node.config.getOrNull(SemanticsProperties.TestTag) == "offerCanvas" || inCanvas(node.parent))
        tap(awaitValue { laidOut(page.requireView()).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "offerTile" && !inCanvas(it) } })
        waitFor("the offers") { shownTab(page.requireActivity()) is OffersListingFragment }
    }

    /** The stand-in's "app-tour" page: the logo header, the tour's first page and buttons, and the ad slot, whose loader got the page's ad request. */
    @Test
    fun theAppTourPageShowsTheTourAndAsksForItsAd() {
        val page = HomePageFragment.newInstance("sdm", "app-tour", PageArguments())
        val texts = showOverApp(page, "Your beauty, your way.")
        assertTrue(texts.toString(), texts.containsAll(listOf("Store logo", "Shop makeup, skin care and fragrance.", "Next", "Back")))
        val request = awaitValue {
            page.viewModelStore.keys().map { page.viewModelStore[it] }.filterIsInstance<AdsViewModel>()
                .firstNotNullOfOrNull { ((it.uiStateFlow.value as? AdState.Display)?.ldAdLoader?.adRepository as? AdBannerController)?.requestModel }
        }
        assertEquals(listOf("app-tour", "dash"), listOf(request.pageContext.slot, request.pageContext.placementType))
        // Next turns to the tour's second page; the first leaves once the pager's scroll has ended.
        tap(page.requireView(), "Next")
        awaitValue({ laidOut(page.requireView()).flatMap(::texts) }) { list -> "Refills in a tap." in list && "Your beauty, your way." !in list }
        repeat(30) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); laidOut(page.requireView()) }
        // An ad that loads, once shown, hands the focus that it gains on to its web view.
        val controller = page.viewModelStore.keys().map { page.viewModelStore[it] }.filterIsInstance<AdsViewModel>()
            .firstNotNullOf { (it.uiStateFlow.value as? AdState.Display)?.ldAdLoader?.adRepository as? AdBannerController }
        val webView = WebView(page.requireContext())
        val adView = AdManagerAdView(page.requireContext()).apply { addView(webView) }
        GamAdListener(controller, adView).onAdLoaded()
        page.requireActivity().findViewById<ViewGroup>(android.R.id.content)!!.addView((controller.stateFlow.value as LoadedAdView).view(page.requireContext()))
        adView.onFocusChangeListener.onFocusChange(adView, true)
        assertSame(webView, adView.focusedChild)
    }

    @Test
    fun theInsidersPageShowsItsCollection() {
        showOverApp(InsidersFragment.newInstance("sdm", "pharmacy", PageArguments()), "Transfer a prescription")
    }

    /** The insiders page's card carousel shows the server's cards; a card's tap opens its link through the app's deep links. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun anInsidersCardOpensItsLink() {
        val page = InsidersFragment.newInstance("sdm", "insiders", PageArguments())
        val texts = showOverApp(page, "Fragrance previews, New scents before anyone else.")
        assertTrue(texts.toString(), texts.containsAll(listOf("Insider perks", "Free shipping week, On every order this week.")))
        tap(page.requireView(), "Free shipping week, On every order this week.")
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
        val texts = showOverApp(page, "Velvet Matte Lipstick, $24.00")
        assertTrue(texts.toString(), texts.containsAll(listOf("Queen & Spadina", "Cotton pads", "Checked item", "Daily Hydrating Cream, $32.00")))
        assertTrue(HeliosConfiguration.koin.get<GlobalListHandler>() is NoOpGlobalListHandler)
        tap(page.requireView(), "Uncheck all")
        tap(awaitValue { nodes(ShadowDialog.getLatestDialog().window!!.decorView, merged = true).firstOrNull { "Uncheck all dialog uncheck" in texts(it) } })
        awaitValue({ texts(page.requireView()) }) { list -> "Checked item" !in list && "Daily Hydrating Cream, $32.00" in list }
    }

    /** The "uncheck all" dialog's cancel closes it, and the ticked item stays ticked. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun theShoppingListsUncheckAllCancelClosesItsDialog() {
        val page = HomePageFragment.newInstance("sdm", "shopping-list", PageArguments())
        showOverApp(page, "Velvet Matte Lipstick, $24.00")
        tap(page.requireView(), "Uncheck all")
        val dialog = awaitValue { ShadowDialog.getLatestDialog().takeIf { d -> "Uncheck all dialog cancel" in texts(d.window!!.decorView) } }
        tap(dialog.window!!.decorView, "Uncheck all dialog cancel")
        waitFor("the dialog to close") { !dialog.isShowing }
        assertTrue("Checked item" in texts(page.requireView()))
    }

    /** The insiders page's collections carousel shows the server's collections; a card's tap opens its collection's products through the app's deep links. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun anInsidersCollectionOpensItsProducts() {
        val page = InsidersFragment.newInstance("sdm", "insiders", PageArguments())
        val texts = showOverApp(page, "Scents of the season")
        assertTrue(texts.toString(), texts.containsAll(listOf("Insider collections", "Sets picked for insiders.", "Moisture boost")))
        tap(page.requireView(), "Moisture boost")
        waitFor("the collection's products") { shownTab(page.requireActivity()) is ProductListFragment }
        val input = ProductListPageFragmentArgs.fromBundle(shownTab(page.requireActivity()).requireArguments()).inputData
        assertEquals("Moisturizers" to "moisturizers", input.name to input.code)
    }

    /** The collections carousel shows a promo tile carousel too (the stand-in's "feature-cards" page); a tile opens its call to action's link. */
    @Test
    fun aPromoTileOpensItsLink() {
        val page = HomePageFragment.newInstance("sdm", "feature-cards", PageArguments())
        assertTrue("This week's promos" in showOverApp(page, "Lip colour event"))
        tap(page.requireView(), "Lip colour event")
        waitFor("the lips products") { shownTab(page.requireActivity()) is ProductListFragment }
        assertEquals("lips", ProductListPageFragmentArgs.fromBundle(shownTab(page.requireActivity()).requireArguments()).inputData.code)
    }

    /** ... and a vertical feature card carousel, under its header group; a card opens its button's link. */
    @Test
    fun aVerticalFeatureCardOpensItsButtonsLink() {
        val page = HomePageFragment.newInstance("sdm", "feature-cards", PageArguments())
        assertTrue(showOverApp(page, "Eye care").containsAll(listOf("Feature picks", "Shop eyes")))
        tap(page.requireView(), "Eye care")
        waitFor("the eyes products") { shownTab(page.requireActivity()) is ProductListFragment }
        assertEquals("eyes", ProductListPageFragmentArgs.fromBundle(shownTab(page.requireActivity()).requireArguments()).inputData.code)
    }

    @Test
    fun aCategoryLandingPageShowsItsSubCategories() {
        val texts = showOverApp(CLPFragment.newInstance("sdm", "makeup", PageArguments()), "Lips")
        assertTrue(texts.toString(), texts.containsAll(listOf("Eyes", "Face")))
    }

    /** The stand-in's listing holds an ad slot after the grid's first row: the ad server fills none, and the tiles go on after it, under their count. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun aCategoryListingShowsItsProductTilesAroundAnEmptyAdSlot() {
        val page = CLPFragment.newInstance("sdm", "lips", PageArguments())
        val texts = showOverApp(page, "Tinted Lip Balm SPF 15")
        assertTrue(texts.toString(), listOf("Velvet Matte Lipstick", "Hydra Lip Gloss").all { name -> texts.any { name in it } })
        // The grid's subtitle counts the category's products, and a tile's rating is read with its value.
        assertTrue(texts.toString(), texts.containsAll(listOf("3 items", "Rated 4.5, 18 reviews")))
        assertTrue(nodes(page.requireView()).none { it.config.getOrNull(SemanticsProperties.TestTag) == "productTileGridAdBox" })
    }

    /** A listing of two products a page loads its next page (as its grid's last tile asks) after the tiles that it shows. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun aListingsNextPageFollowsItsFirstPage() {
        val page = CLPFragment.newInstance("sdm", "lips", PageArguments(pageSize = 2))
        showOverApp(page, "Hydra Lip Gloss")
        val grid = awaitValue { page.viewModelStore.keys().map { page.viewModelStore[it] }.filterIsInstance<ProductTileGridViewModel>().firstOrNull() }
        grid.onIntent(ProductTileGridViewModel.Intent.LoadMoreIntent)
        assertEquals(listOf("P1001", "P1002", "P1003"), awaitValue({ grid.uiStateFlow.value.productTileList.map { it.productId } }) { it.size == 3 })
    }

    /** On a category's listing, a brand ticked in the filter sheet asks the server for that brand's products alone. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun aBrandTickedInTheFilterSheetLeavesOnlyItsProducts() {
        val page = CLPFragment.newInstance("sdm", "lips", PageArguments())
        showOverApp(page, "Tinted Lip Balm SPF 15")
        tap(page.requireView(), "Filters label")
        tap(page.requireView(), "Brand")
        tap(page.requireView(), "Aurora Beauty")
        tap(page.requireView(), "View results label")
        // The grid is empty while the page reloads: the brand's tile shows, the other brand's doesn't.
        awaitValue({ laidOut(page.requireView()).flatMap(::texts) }) { list -> list.any { "Velvet Matte Lipstick" in it } && list.none { "Hydra Lip Gloss" in it } }
        // The sheet closes and its animation ends: a frame still asked for when the test ends never comes, and the
        // next test's pages would wait for it.
        awaitValue({ laidOut(page.requireView()) }) { nodes -> nodes.none { "Close sheet" in texts(it) } }
        repeat(30) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); laidOut(page.requireView()) }
    }

    /** With no base URL in the server setting, the SDK's services are built on their environment's host. */
    @Test
    fun theServicesTakeTheEnvironmentsHostWithoutAServerBaseUrl() {
        val retrofit = ApiConfig.getRetrofit(Moshi.Builder().build(), DebugData(), OkHttpClient())
        assertEquals(Environment.PRODUCTION.baseUrl, retrofit.baseUrl().toString())
    }

    /** The in-store inventory's location rationale closes when it is cancelled. */
    @Test
    fun theInStoreLocationRationaleClosesWhenCancelled() {
        StartApp.launch()
        val viewModel = HeliosConfiguration.koin.get<InStoreInventoryViewModel>()
        viewModel.onIntent(InStoreInventoryViewModel.Intent.ToggleRationalDialogIntent(true))
        viewModel.onIntent(InStoreInventoryViewModel.Intent.ResetPermissionCheckIntent)
        assertFalse(viewModel.uiStateFlow.value.displayPermissionsDialog)
    }

    @Test
    fun theFlyerListShowsTheProductsOnSale() {
        val texts = showOverApp(FlyerListFragment.newInstance("sdm", PageArguments()), "Hydra Lip Gloss")
        assertTrue(texts.toString(), texts.none { "Velvet Matte Lipstick" in it })
    }
}
