package com.allelin.sdui.sdk.uicomponent.component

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
import com.allelin.sdui.sdk.insiders.fragments.HomePageFragment
import com.allelin.sdui.sdk.insiders.viewmodels.HomePageViewModel
import com.allelin.sdui.sdk.uicomponent.core.PageMessage
import com.allelin.shoppersdrugmart.AppStartRunner
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.AppUnderTest.awaitValue
import com.allelin.shoppersdrugmart.AppUnderTest.shownTab
import com.allelin.shoppersdrugmart.AppUnderTest.waitFor
import com.allelin.shoppersdrugmart.StandInAppTest
import com.allelin.shoppersdrugmart.StartApp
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

    /** Every Compose root under [view]. */
    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** The merged nodes of every Compose root under [view], laid out as a phone's next frame lays them out. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun laidOut(view: View): List<SemanticsNode> {
        composeRoots(view).filter { it.hasPendingMeasureOrLayout }.forEach { it.measureAndLayoutForTest() }
        return composeRoots(view).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
    }

    /** Taps the clickable node under [view] whose merged texts or description hold [label]. */
    private fun tap(view: View, label: String) = awaitValue {
        laidOut(view).firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && label in texts(it) }
    }.config[SemanticsActions.OnClick].action!!.invoke()

    /** Adds the page over the started app's screen, as a host does, and gives its texts once one holds [shown]. */
    private fun show(page: Fragment, shown: String): List<String> {
        val activity = StartApp.launch() as FragmentActivity
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return awaitValue({ laidOut(page.requireView()).flatMap(::texts) }) { list -> list.any { shown in it } }
    }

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
