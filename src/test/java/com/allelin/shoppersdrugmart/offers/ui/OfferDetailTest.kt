package com.allelin.shoppersdrugmart.offers.ui

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.account.session.PointsRepository
import com.allelin.shoppersdrugmart.AppStartRunner
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.AppUnderTest.shownTab
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.StandInAppTest
import com.allelin.shoppersdrugmart.StartApp
import com.allelin.shoppersdrugmart.dashboard.ui.DashboardFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import pco.offers.views.SwipeOfferCard

/** A signed-in member's offers, from the home tab's PC Optimum offers to one offer's detail. */
@RunWith(AppStartRunner::class)
class OfferDetailTest : StandInAppTest() {

    @Before
    fun consent() = AppUnderTest.giveConsent()

    @Test
    fun aTappedOfferOfTheListingOpensItsDetail() {
        val activity = StartApp.launch() as FragmentActivity
        AppUnderTest.signIn(getKoin())
        // As the sign-in's member lookup publishes the PC Optimum member whose offers are listed.
        val member = getKoin().get<PointsRepository>().fetchMemberPoints("610000000011").test()
        AppUnderTest.waitFor("the member") { member.valueCount() > 0 }
        (shownTab(activity) as DashboardFragment).dashboardViewModel.actions.onPcoOffersClick.accept(Unit)
        AppUnderTest.waitFor("the offers listing") { shownTab(activity) is OffersListingFragment }
        val list = shownTab(activity).requireView().findViewById<RecyclerView>(R.id.offers_listing_root_view)!!
        val card = AppUnderTest.awaitValue { list.getChildAt(0)?.findViewById<SwipeOfferCard>(R.id.swipe_offer_card) }

        card.offerTile.performClick()
        AppUnderTest.waitFor("the offer's detail") { shownTab(activity) is OfferDetailFragment }
        val texts = StartApp.visibleTexts(shownTab(activity).requireView())
        assertTrue(texts.toString(), texts.any { it.contains("5,000") || it.contains("5000") })
    }

    /** An offer's detail scrolled to its end hides the gradient that tells of more below. */
    @Test
    fun theDetailScrolledToItsEndHidesItsBottomGradient() {
        val activity = StartApp.launch() as FragmentActivity
        AppUnderTest.signIn(getKoin())
        val member = getKoin().get<PointsRepository>().fetchMemberPoints("610000000011").test()
        AppUnderTest.waitFor("the member") { member.valueCount() > 0 }
        (shownTab(activity) as DashboardFragment).dashboardViewModel.actions.onPcoOffersClick.accept(Unit)
        AppUnderTest.waitFor("the offers listing") { shownTab(activity) is OffersListingFragment }
        val list = shownTab(activity).requireView().findViewById<RecyclerView>(R.id.offers_listing_root_view)!!
        AppUnderTest.awaitValue { list.getChildAt(0)?.findViewById<SwipeOfferCard>(R.id.swipe_offer_card) }.offerTile.performClick()
        AppUnderTest.waitFor("the offer's detail") { shownTab(activity) is OfferDetailFragment }
        val scroll = shownTab(activity).requireView().findViewById<NestedScrollView>(R.id.scroll)!!
        AppUnderTest.waitFor("the detail laid out") { scroll.getChildAt(0).height > scroll.height }

        scroll.scrollTo(0, scroll.getChildAt(0).height - scroll.height)
        assertEquals(View.GONE, shownTab(activity).requireView().findViewById<View>(R.id.bottom_gradient)!!.visibility)
    }
}
