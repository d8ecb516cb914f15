package com.allelin.shoppersdrugmart.dashboard

import android.net.Uri
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.DashboardContentfulSduiItem
import app.dashboard2.DashboardAdapter
import com.allelin.shoppersdrugmart.AppStartRunner
import com.allelin.shoppersdrugmart.AppUnderTest.shownTab
import com.allelin.shoppersdrugmart.AppUnderTest.waitFor
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.StartApp
import com.allelin.shoppersdrugmart.dashboard.ui.DashboardFragment
import com.allelin.shoppersdrugmart.offers.ui.OffersFragment
import com.allelin.shoppersdrugmart.offers.ui.OffersListingFragment
import com.allelin.shoppersdrugmart.AppUnderTest
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer

/**
 * The home tab, reached from the app's start, against the stand-in server's home page, and its view as Firebase Analytics
 * is told of it; a link that starts the app opens its own tab instead.
 */
@RunWith(AppStartRunner::class)
@Config(shadows = [AppUnderTest.RecordedAnalytics::class])
class HomeTabTest {

    /** The privacy banner's choice is made, so the start shows the home tab. */
    @Before
    fun consent() = AppUnderTest.giveConsent()

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun homeTabListsTheHomePageAndOpensTheOffersListingFromThePcOptimumOffers() {
        StandInServer.start().use {
            val activity = StartApp.launch() as FragmentActivity
            val home = shownTab(activity) as DashboardFragment
            val list = home.requireView().findViewById<RecyclerView>(R.id.dashboard_recycler_view)!!
            val page = AppUnderTest.awaitValue({ (list.adapter as DashboardAdapter).currentList.filterIsInstance<DashboardContentfulSduiItem>() }) { it.isNotEmpty() }.single()
            // The stand-in home page's sixteen components: a page navigator, hero, headline, categories, two carousels, offers, a product list, an add-to-cart button, mini info cards, a table, a button group, an app tour button, a menu tile carousel, a search menu and a suggested search.
            assertEquals(16, page.components.size)

            home.dashboardViewModel.actions.onPcoOffersClick.accept(Unit)
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(shownTab(activity) is OffersListingFragment)
        }
    }

    @Test
    fun theHomeTabsViewReachesFirebaseAnalyticsAsTheHomePage() {
        AppUnderTest.RecordedAnalytics.screens.clear()
        StandInServer.start().use {
            assertTrue(shownTab(StartApp.launch() as FragmentActivity) is DashboardFragment)
            waitFor("the home page's view") { "sdm-app|home|home|main-dashboard" in AppUnderTest.RecordedAnalytics.screens }
        }
    }

    @Test
    fun aLinkThatStartsTheAppOpensItsTab() {
        StandInServer.start().use {
            val activity = StartApp.launch(Uri.parse("com.allelin.shoppersdrugmart://app/offers")) as FragmentActivity
            waitFor("the offers tab") { shownTab(activity) is OffersFragment }
        }
    }
}
