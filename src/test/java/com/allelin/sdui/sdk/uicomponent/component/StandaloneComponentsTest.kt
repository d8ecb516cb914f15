package com.allelin.sdui.sdk.uicomponent.component

import androidx.fragment.app.Fragment
import com.allelin.sdui.sdk.insiders.fragments.HomePageFragment
import com.allelin.sdui.sdk.insiders.viewmodels.HomePageViewModel
import com.allelin.sdui.sdk.uicomponent.core.PageMessage
import com.allelin.shoppersdrugmart.AppStartRunner
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.AppUnderTest.awaitValue
import com.allelin.shoppersdrugmart.AppUnderTest.laidOut
import com.allelin.shoppersdrugmart.AppUnderTest.showOverApp
import com.allelin.shoppersdrugmart.AppUnderTest.shownTab
import com.allelin.shoppersdrugmart.AppUnderTest.tap
import com.allelin.shoppersdrugmart.AppUnderTest.texts
import com.allelin.shoppersdrugmart.AppUnderTest.waitFor
import com.allelin.shoppersdrugmart.StandInAppTest
import com.allelin.shoppersdrugmart.offers.ui.OffersListingFragment
import com.allelin.uicomponent.models.PageArguments
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import messaging.Message
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The stand-in's "sorted-list" page, added by a host to the started app: a header group, a sort button and a product grid container. */
@RunWith(AppStartRunner::class)
class StandaloneComponentsTest : StandInAppTest() {

    @Before
    fun consent() = AppUnderTest.giveConsent()

    /** Adds [page] over the started app's screen, as a host does, and gives its texts, [laidOut], once one holds [shown]. */
    private fun show(page: Fragment, shown: String): List<String> = showOverApp(page, shown) { laidOut(it).flatMap(::texts) }

    /** The header group shows its headline and paragraph; its call to action opens its link through the app's deep links. */
    @Test
    fun theHeaderGroupOpensItsLink() {
        val page = HomePageFragment.newInstance("sdm", "sorted-list", PageArguments())
        val texts = show(page, "The lip edit")
        assertTrue(texts.toString(), texts.any { "Our best-rated lip colours, sorted your way." in it })
        tap(page.requireView(), "See your offers")
        waitFor("the offers") { shownTab(page.requireActivity()) is OffersListingFragment }
    }

    /** The sort button opens its sheet; the sort chosen there and applied goes to the page in its refresh request. */
    @Test
    fun aSortChosenInTheSheetGoesToThePagesRefresh() {
        val page = HomePageFragment.newInstance("sdm", "sorted-list", PageArguments())
        show(page, "Sort lips")
        val queue = page.viewModelStore.keys().map { page.viewModelStore[it] }.filterIsInstance<HomePageViewModel>().single().messageQueue
        val messages = Collections.synchronizedList(mutableListOf<Message>())
        val listening = GlobalScope.launch(Dispatchers.Unconfined) { queue.flow.collect { messages += it } }
        tap(page.requireView(), "Sort lips")
        val sheet = awaitValue { ShadowDialog.getLatestDialog() as? BottomSheetDialog }
        tap(sheet.window!!.decorView, "Price (Low to High)")
        tap(sheet.window!!.decorView, "Done button")
        val refresh = awaitValue { messages.toList().filterIsInstance<PageMessage.FilterAndSortRefreshRequestEvent>().firstOrNull() }
        assertEquals("price-asc", refresh.repositoryData["sorts"])
        waitFor("the sheet to close") { !sheet.isShowing }
        listening.cancel()
    }

    /** The grid container shows its products' tiles under its headline. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun theGridContainerShowsItsTiles() {
        val texts = show(HomePageFragment.newInstance("sdm", "sorted-list", PageArguments()), "Hydra Lip Gloss")
        assertTrue(texts.toString(), listOf("Velvet Matte Lipstick", "Tinted Lip Balm SPF 15").all { name -> texts.any { name in it } })
    }
}
