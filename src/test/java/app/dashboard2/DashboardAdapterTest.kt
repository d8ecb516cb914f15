package app.dashboard2

import android.app.Activity
import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.dashboard.DashboardItem
import app.dashboard.DashboardPCOCardItem
import app.dashboard.DashboardShippingInfoItem
import app.di5.Option
import app.functions.PcoCardState
import app.pco.PcoCardModel
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.core.HeliosConfiguration
import com.allelin.sdui.sdk.uicomponent.core.HeliosRenderer
import com.allelin.sdui.sdk.uicomponent.core.actions.NavigationHandler
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.model.app.BeautyBrand
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.ref.WeakReference

/** The home list's rows: the PC Optimum card shows its item's state and its taps reach the adapter's click streams. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DashboardAdapterTest {

    @Test
    fun cardsShowTheirItemsAndTapsReachTheClickStreams() {
        val app = RuntimeEnvironment.getApplication()
        HeliosConfiguration.initialize(app, designTokenOtaEnabled = false) { globalTheme = LdThemeV2.ThemeType.SDM }
        val renderer = HeliosRenderer.initialize(object : NavigationHandler {
            override fun navigateToDeeplink(baseDeeplink: String?, params: NavigationHandler.PlatformDeeplink, activity: WeakReference<Activity?>?) = Unit
        })
        val adapter = DashboardAdapter(lazy { error("no SDUI row here") }, renderer)
        val signIns = adapter.signInClicks.test()
        val brands = adapter.beautyBrandClicks.test()
        val points = PcoCardModel("1,250", 1250, "$1.25", "Alex")
        val items = listOf<DashboardItem>(
            DashboardPCOCardItem(false, PcoCardState.SIGN_IN_TO_PCID, Option.None),
            DashboardPCOCardItem(true, PcoCardState.POINTS, Option.Some(points)),
            DashboardShippingInfoItem(isCdpEligible = true),
        )
        val parent = FrameLayout(ContextThemeWrapper(app, R.style.AppTheme))
        val rows = items.map { item ->
            adapter.onCreateViewHolder(parent, item.viewType).also { it.bind(item) }.itemView
        }

        rows[0].findViewById<View>(R.id.sign_in_btn)!!.performClick()
        assertEquals(View.GONE, rows[0].findViewById<View>(R.id.pco_logged_in_layout)!!.visibility)
        assertEquals("Welcome, Alex", rows[1].findViewById<TextView>(R.id.welcome_tv)!!.text.toString())
        assertEquals(View.VISIBLE, rows[1].findViewById<View>(R.id.scan_card_text_view)!!.visibility)
        assertEquals("Free shipping on orders over 50", rows[2].findViewById<TextView>(R.id.shipping_subtitle_free_shipping)!!.text.toString())
        adapter.onCreateViewHolder(parent, 3).itemView.findViewById<View>(R.id.brand_button_olay)!!.performClick()

        signIns.assertValueCount(1)
        brands.assertValue(BeautyBrand.Olay)
    }
}
