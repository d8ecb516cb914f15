package com.allelin.sdui.sdk.uicomponent.component

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.allelin.shoppersdrugmart.AppStartRunner
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.AppUnderTest.awaitValue
import com.allelin.shoppersdrugmart.AppUnderTest.shownTab
import com.allelin.shoppersdrugmart.AppUnderTest.waitFor
import com.allelin.shoppersdrugmart.StandInAppTest
import com.allelin.shoppersdrugmart.offers.ui.OffersFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import pharmacy.autopay.PharmacyContentfulSduiItem

/** The components of the stand-in pharmacy page's marketing banner, as the pharmacy tab shows them from the app's start. */
@RunWith(AppStartRunner::class)
class PharmacyPageComponentsTest : StandInAppTest() {

    /** The clickable nodes (their texts merged) of every Compose root under [view]. */
    private fun clickables(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        is ViewGroup -> (0 until view.childCount).flatMap { clickables(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The marketing cards show the server's texts; a card's tap follows its button's link: the offers tab. */
    @Test
    fun aMarketingCardOpensItsLink() {
        val activity = AppUnderTest.startAtPharmacyTab()
        val pharmacy = awaitValue { shownTab(activity) as? PharmacyFragment }
        val rows = awaitValue { pharmacy.pharmacyAdapter.currentList.takeIf { list -> list.count { it is PharmacyContentfulSduiItem } == 2 } }
        pharmacy.binding.pharmacyRecyclerView.scrollToPosition(rows.indexOfLast { it is PharmacyContentfulSduiItem })
        val cards = awaitValue({ clickables(activity.window.decorView).map { node -> node to node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } } }) {
            it.any { (_, texts) -> "Vaccines near you" in texts }
        }
        val (card, texts) = cards.first { (_, texts) -> "Points on health" in texts }
        assertEquals(listOf("Points on health", "Earn points on vitamins and health essentials."), texts)
        card.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor("the offers tab") { shownTab(activity) is OffersFragment }
    }
}
