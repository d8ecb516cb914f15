package com.allelin.sdui.sdk.uicomponent.component

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.allelin.shoppersdrugmart.AppStartRunner
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.AppUnderTest.awaitValue
import com.allelin.shoppersdrugmart.AppUnderTest.clickables
import com.allelin.shoppersdrugmart.AppUnderTest.shownTab
import com.allelin.shoppersdrugmart.AppUnderTest.tap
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
        tap(card)
        waitFor("the offers tab") { shownTab(activity) is OffersFragment }
    }
}
