package com.allelin.shoppersdrugmart.pharmacy.ui

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.StartApp
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.allelin.shoppersdrugmart.app.ui.model.Tab
import app.listhandler.DeeplinkNavigationHandler
import com.allelin.shoppersdrugmart.AppUnderTest.awaitValue
import com.allelin.shoppersdrugmart.AppUnderTest.clickables
import com.allelin.shoppersdrugmart.AppUnderTest.tap
import support.DeeplinkHandler
import com.allelin.sdui.sdk.uicomponent.core.HeliosRenderer
import com.allelin.shoppersdrugmart.AppStartRunner
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.ModalActivity
import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pharmacy.autopay.PharmacyButtonItem
import pharmacy.autopay.PharmacyCardItem
import pharmacy.autopay.PharmacyContentfulSduiItem
import pharmacy.autopay.PharmacyFooterItem
import pharmacy.autopay.PharmacyQuickLinksItem
import standin.StandInServer

/** The pharmacy tab, opened from the app's start against the stand-in pharmacy page. */
@RunWith(AppStartRunner::class)
class PharmacyHomeTest {

    private val server = StandInServer.start()

    @After
    fun stop() {
        stopKoin()
        server.close()
    }

    @Test
    fun pharmacyHomeShowsItsMenuWithThePagesAlertAndBannerHidesTheAlertAndOpensTheTransferPage() {
        val app = RuntimeEnvironment.getApplication()
        AppUnderTest.configureSdui(getKoin())
        HeliosRenderer.initialize(DeeplinkNavigationHandler(getKoin().get<DeeplinkHandler>()))
        val intent = ModalActivity.StartContract().createIntent(app, ModalActivity.ModalActivityData(R.id.pharmacyFragment, null))
        val activity = Robolectric.buildActivity(ModalActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.modal_new_nav_host_fragment) as NavHostFragment
        val fragment = host.childFragmentManager.primaryNavigationFragment as PharmacyFragment
        val adapter = fragment.pharmacyAdapter

        val rows = awaitValue { adapter.currentList.takeIf { list -> list.count { it is PharmacyContentfulSduiItem } == 2 } }
        val (alert, banner) = rows.filterIsInstance<PharmacyContentfulSduiItem>()
        assertEquals(alert, rows.first())
        assertEquals(listOf("longTextComponent"), alert.components.map { it.id.identifier })
        assertEquals(listOf("infoCardContainerComponent", "verticalMarketingCardContainerComponent"), banner.components.map { it.id.identifier })
        // No one is signed in, so no family members' card; booking isn't offered without the remote config.
        assertEquals(listOf("MANAGE_PRESCRIPTIONS"), rows.filterIsInstance<PharmacyCardItem>().map { it.id })
        assertEquals(listOf("PRESCRIPTION_HISTORY", "CONTACT_US"), rows.filterIsInstance<PharmacyButtonItem>().map { it.id })
        assertTrue(rows.last() is PharmacyFooterItem)

        // The alert component's event hides the alert.
        fragment.listenComponentEvent(emptyMap(), null, "alertComponent")
        val shown = awaitValue { adapter.currentList.takeIf { list -> list.count { it is PharmacyContentfulSduiItem } == 1 } }

        // The transfer quick link opens the transfer page in the web view.
        val quickLinks = shown.indexOfFirst { it is PharmacyQuickLinksItem }
        fragment.binding.pharmacyRecyclerView.scrollToPosition(quickLinks)
        val row = awaitValue { fragment.binding.pharmacyRecyclerView.findViewHolderForAdapterPosition(quickLinks) }
        row.itemView.findViewById<android.view.View>(R.id.transfer_prescriptions_card)!!.performClick()
        val opened = awaitValue { shadowOf(activity).nextStartedActivity }
        val page = opened.getBundleExtra("bundle_args")!!.getParcelable<WebViewData>("navData")!!
        assertTrue(page.url, page.url.endsWith("pharmacy/transfer-prescription"))
    }

    /** The page's banner card, as the pharmacy tab shows it from the app's start, opens its call to action: the store locator. */
    @Test
    fun theBannersInfoCardOpensItsLink() {
        AppUnderTest.giveConsent()
        val activity = StartApp.launch() as FragmentActivity
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = Tab.Pharmacy.tabFragmentId
        val pharmacy = awaitValue { AppUnderTest.shownTab(activity) as? PharmacyFragment }
        val rows = awaitValue { pharmacy.pharmacyAdapter.currentList.takeIf { list -> list.count { it is PharmacyContentfulSduiItem } == 2 } }
        pharmacy.binding.pharmacyRecyclerView.scrollToPosition(rows.indexOfLast { it is PharmacyContentfulSduiItem })
        tap(awaitValue({ clickables(activity.window.decorView).filter { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Find your pharmacy" } } }) { it.isNotEmpty() }.single())
        val opened = awaitValue { shadowOf(activity).nextStartedActivity }
        val page = opened.getBundleExtra("bundle_args")!!.getParcelable<WebViewData>("navData")!!
        assertTrue(page.url, page.url.endsWith("store-locator"))
    }
}
