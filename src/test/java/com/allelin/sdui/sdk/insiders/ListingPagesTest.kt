package com.allelin.sdui.sdk.insiders

import android.net.Uri
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.allelin.shoppersdrugmart.AppUnderTest.awaitValue
import com.allelin.shoppersdrugmart.AppUnderTest.clickables
import com.allelin.shoppersdrugmart.AppUnderTest.tap
import com.allelin.shoppersdrugmart.AppUnderTest.waitFor
import com.allelin.sdui.sdk.insiders.fragments.CLPFragment
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import org.koin.core.context.GlobalContext
import com.allelin.sdui.sdk.insiders.api.models.PageSections
import com.allelin.sdui.sdk.insiders.viewmodels.ClpPageViewModel
import com.allelin.sdui.sdk.insiders.viewmodels.FlyerListViewModel
import com.allelin.sdui.sdk.uicomponent.component.browsel2.data.CategoryNavigationData
import com.allelin.sdui.sdk.uicomponent.core.HeliosConfiguration
import com.allelin.sdui.sdk.uicomponent.core.UiState
import com.allelin.shoppersdrugmart.AppStartRunner
import com.allelin.shoppersdrugmart.StandInAppTest
import com.allelin.shoppersdrugmart.StartApp
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ProductListFragment
import com.allelin.uicomponent.models.PageArguments
import kotlinx.coroutines.flow.StateFlow
import com.allelin.sdui.sdk.insiders.api.models.PaginationRequest
import com.allelin.sdui.sdk.insiders.api.models.ProductTileGridRequestBody
import com.allelin.sdui.sdk.insiders.usecases.FetchNextGridPageUseCase
import com.allelin.sdui.sdk.insiders.usecases.UseCaseResult
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.data.ProductTileGridData
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.paging.PaginationCallbackMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import messaging.listen
import java.util.concurrent.atomic.AtomicReference
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import support.DeeplinkHandler

/** The category chips that a server-driven page holds, and the SDK's category and flyer listing pages, from the view models that the app's start puts in the SDK's Koin. */
@RunWith(AppStartRunner::class)
class ListingPagesTest : StandInAppTest() {

    /** The privacy banner's choice is made, so the start shows the home tab. */
    @Before
    fun consent() = AppUnderTest.giveConsent()

    private fun settled(state: StateFlow<UiState>): UiState = awaitValue({ state.value }) { it !is UiState.Loading }

    @Test
    fun categoryPageAndFlyerListLoadFromTheStandInServer() {
        run {
            StartApp.launch()
            val clp = HeliosConfiguration.koin.get<ClpPageViewModel>()
            clp.fetchClpPageData("makeup", PageArguments())
            val page = settled(clp.uiState) as UiState.Display
            val sections = page.pageData as PageSections
            // The category's name, its listing section (the stand-in's product grid) and the chips of its sub-categories.
            assertEquals("Makeup", page.title)
            assertEquals(1, sections.productListingContent!!.size)
            val chips = (sections.categoryNavigation!!.single().data as CategoryNavigationData).navigation.childNodes
            assertEquals(listOf("Lips", "Eyes", "Face"), chips.map { it.displayName })

            val flyer = HeliosConfiguration.koin.get<FlyerListViewModel>()
            flyer.fetchFlyerListPageData(PageArguments())
            assertEquals("Flyer", (settled(flyer.uiState) as UiState.Display).title)
        }
    }

    /** A listing opened with filters (two brands, a product a page) asks for its next page with them: the second brand's product. */
    @Test
    fun aFilteredListingsNextPageKeepsItsFilters() {
        StartApp.launch()
        val clp = HeliosConfiguration.koin.get<ClpPageViewModel>()
        clp.fetchClpPageData("cleansers", PageArguments(pageSize = 1, filters = mapOf("brand" to listOf("Cedar & Sage", "Lumiere Lab"))))
        settled(clp.uiState)
        val page = AtomicReference<ProductTileGridData>()
        val listener = CoroutineScope(Dispatchers.Unconfined).launch {
            clp.getMessageQueue().listen<PaginationCallbackMessage> { page.set(it.paginationResponse.getOrNull() as ProductTileGridData?) }
        }
        clp.fetchNextGridPage(2, "cleansers", null, null)
        assertEquals(listOf("Exfoliating Cleansing Balm"), awaitValue { page.get() }.productTiles.map { it.title })
        listener.cancel()
    }

    /** A collection's next grid page that ends at its last product (from 24, 12 a page, of 32) keeps that page's tiles. */
    @Test
    fun aCollectionsLastGridPageKeepsItsTiles() {
        StartApp.launch()
        val body = ProductTileGridRequestBody("en", "", "", "", "ALL", PaginationRequest(from = 24, size = 12), "SDM", "", categories = emptyList())
        val page = runBlocking { HeliosConfiguration.koin.get<FetchNextGridPageUseCase>().execute(body) } as UseCaseResult.Success
        assertEquals(page.value.pagination.totalResults - 24, page.value.productTiles.size)
    }

    /** The home page's "Makeup" chip, once the page shows it. */
    private fun makeupChip(activity: FragmentActivity): SemanticsNode = awaitValue({ clickables(activity.window.decorView)
        .filter { it.config.getOrNull(SemanticsProperties.Text)?.map { text -> text.text } == listOf("Makeup") } }) { it.isNotEmpty() }.single()

    @Test
    fun aCategoryChipOnTheHomePageOpensThatCategorysProducts() {
        run {
            val activity = StartApp.launch() as FragmentActivity
            tap(makeupChip(activity))
            waitFor("the product list") { AppUnderTest.shownTab(activity) is ProductListFragment }
        }
    }

    /** A product link followed while a category's product list shows opens that product over the list. */
    @Test
    fun aProductLinkOpensTheProductOverTheProductList() {
        run {
            val activity = StartApp.launch() as FragmentActivity
            tap(makeupChip(activity))
            waitFor("the product list") { AppUnderTest.shownTab(activity) is ProductListFragment }
            // The chip's tap went through DeepLinkNavigator's relay as a list link, and the relay takes one link each
            // 500 ms (throttleFirst): a second link is followed only after that, as a user's would be.
            Thread.sleep(600)
            GlobalContext.get().get<DeeplinkHandler>()
                .handleUri(activity, Uri.parse("com.allelin.shoppersdrugmart://app/shop/products/product?code=P1002"), null)
            waitFor("the product page") { AppUnderTest.shownTab(activity) is BeautyPdpFragment }
        }
    }
}
