package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.recyclerview.widget.RecyclerView
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.AppUnderTest.show
import com.allelin.shoppersdrugmart.AppUnderTest.waitFor
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMEditTextLayout
import com.allelin.shoppersdrugmart.shop.model.network.PromotionType
import com.allelin.shoppersdrugmart.shop.model.view.PDPOffers
import com.google.firebase.FirebaseApp
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

/**
 * The product page's side screens with the app's Koin modules, against the stand-in server: the
 * all-offers list shows the product's offers under their count and opens a tapped one's detail, which
 * shows that offer; the write-a-review page opens the product's review form; the ask-a-specialist form
 * sends once every field is valid and confirms; a report-a-review form whose report fails tells of it and
 * keeps the form (a report that is sent: ProductPageTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductPageSideScreensTest {

    private val gift = PDPOffers.PdpOffersItem("Free pouch", "A pouch with any serum", R.drawable.ic_close_navigation,
        PromotionType.GIFT_WITH_PURCHASE, "June 30")
    private val points = PDPOffers.PdpOffersItem("Bonus points", "5,000 points on this item", R.drawable.ic_close_navigation,
        PromotionType.OPTIMUM_PROMOTION)

    private lateinit var server: StandInServer
    private lateinit var koin: Koin

    @Before
    fun start() {
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        server = StandInServer.start()
        val context = RuntimeEnvironment.getApplication()
        FirebaseApp.initializeApp(context)
        koin = AppUnderTest.startKoinWithDatabaseInMemory()
    }

    @After
    fun stop() {
        stopKoin()
        server.close()
        RxAndroidPlugins.reset()
    }

    @Test
    fun allOffersListsTheOffersAndOpensATappedOnesDetail() {
        val fragment = PDPAllOffersFragment().apply { arguments = bundleOf("pdpOffersItemList" to arrayOf(gift, points)) }
        val activity = show(fragment).requireActivity()
        // The app's graph, with a navigator that records the fragment destinations it is sent to.
        val navController = NavHostController(activity).apply {
            navigatorProvider.addNavigator("fragment", object : Navigator<NavDestination>() {
                override fun createDestination() = NavDestination("fragment")
            })
            setGraph(R.navigation.main_navigation)
        }
        Navigation.setViewNavController(fragment.requireView(), navController)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.pdp_all_offers_recycler_view)!!
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        assertEquals(3, list.adapter!!.itemCount)

        list.getChildAt(2).performClick()
        assertEquals(R.id.pdpOffersDetailFragment, navController.currentDestination!!.id)
        assertEquals(points, navController.currentBackStackEntry!!.arguments!!.getParcelable<PDPOffers.PdpOffersItem>("pdpOffersItem"))
    }

    @Test
    fun anOffersDetailShowsTheOfferAndItsEndDate() {
        val fragment = PDPOffersDetailFragment().apply { arguments = bundleOf("pdpOffersItem" to gift) }
        show(fragment)
        val root = fragment.requireView()
        assertEquals("Free pouch", root.findViewById<TextView>(R.id.offer_title)!!.text.toString())
        assertEquals("A pouch with any serum", root.findViewById<TextView>(R.id.offer_description)!!.text.toString())
        assertEquals("Ends June 30", root.findViewById<TextView>(R.id.offer_expiry_date)!!.text.toString())
    }

    @Test
    fun writeAReviewOpensTheProductsReviewForm() {
        val fragment = WriteAReviewFragment().apply { arguments = bundleOf("productId" to "P1001") }
        show(fragment)
        val page = shadowOf(fragment.requireView().findViewById<android.webkit.WebView>(R.id.write_a_review_web_view)!!)
        assertTrue(page.lastLoadedUrl, page.lastLoadedUrl.endsWith("pr_page_id=P1001"))
    }

    @Test
    fun askASpecialistSendsTheValidFormAndConfirms() {
        // Alex, signed in as the sign-in stores the session.
        AppUnderTest.signIn(koin)

        // The form's replies come back through the main looper, as on a phone: with the main scheduler a trampoline, a
        // field could be set from the worker thread that the form's streams subscribe on.
        RxAndroidPlugins.reset()
        val fragment = AskSpecialistFragment().apply { arguments = bundleOf("productInfo" to "Hydrating serum (P1001)") }
        show(fragment)
        shadowOf(Looper.getMainLooper()).idle()
        val root = fragment.requireView()
        val send = root.findViewById<TextView>(R.id.send_btn)!!
        fun type(field: Int, text: String) {
            root.findViewById<SDMEditTextLayout>(field)!!.editText!!.setText(text)
            shadowOf(Looper.getMainLooper()).idle()
        }
        type(R.id.first_name_text_input, "Alex")
        type(R.id.last_name_text_input, "Martin")
        type(R.id.email_text_input, "alex.martin@example")
        type(R.id.message_text_input, "Is it safe for sensitive skin?")
        assertFalse(send.isEnabled)
        type(R.id.email_text_input, "alex.martin@example.com")
        assertTrue(send.isEnabled)

        send.performClick()
        waitFor { ShadowDialog.getLatestDialog() != null }
        val message = ShadowDialog.getLatestDialog()!!.findViewById<TextView>(android.R.id.message)!!
        assertEquals(fragment.getString(R.string.ask_specialist_confirmation_message), message.text.toString())
    }

    /** Shows the report form for [ugcId] with the main thread's looper, chooses spam, types an email and sends. */
    private fun report(ugcId: String): View {
        RxAndroidPlugins.reset()
        val fragment = ReportReviewFragment().apply { arguments = bundleOf("ugcId" to ugcId) }
        show(fragment)
        shadowOf(Looper.getMainLooper()).idle()
        val root = fragment.requireView()
        val send = root.findViewById<TextView>(R.id.send_btn)!!
        root.findViewById<RadioButton>(R.id.spam_radio_button_view)!!.performClick()
        root.findViewById<SDMEditTextLayout>(R.id.email_edit_text)!!.editText!!.setText("alex.martin@example")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(send.isEnabled)
        root.findViewById<SDMEditTextLayout>(R.id.email_edit_text)!!.editText!!.setText("alex.martin@example.com")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(send.isEnabled)
        send.performClick()
        return root
    }

    @Test
    fun aReportThatFailsIsToldOfAndKeepsTheForm() {
        val root = report("999999")
        waitFor { ShadowToast.getLatestToast() != null }
        assertEquals(root.context.getString(R.string.generic_error_message), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.spam_radio_button_view, root.findViewById<RadioGroup>(R.id.radio_group_third)!!.checkedRadioButtonId)
    }
}
