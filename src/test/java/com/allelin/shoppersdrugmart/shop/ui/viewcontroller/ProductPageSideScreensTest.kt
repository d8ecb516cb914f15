package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.allelin.shoppersdrugmart.AppUnderTest.show
import com.allelin.shoppersdrugmart.AppUnderTest.waitFor
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.StandInKoinTest
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMEditTextLayout
import com.allelin.shoppersdrugmart.shop.model.network.PromotionType
import com.allelin.shoppersdrugmart.shop.model.view.PDPOffers
import io.reactivex.android.plugins.RxAndroidPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The product page's side screens with the app's Koin modules, against the stand-in server: an offer's
 * detail shows its end date; a report-a-review form whose report fails tells of it and keeps the form (the
 * jobs themselves, from the app's start: ProductPageTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductPageSideScreensTest : StandInKoinTest(mainOnTrampoline = true, databaseInMemory = true) {

    private val gift = PDPOffers.PdpOffersItem("Free pouch", "A pouch with any serum", R.drawable.ic_close_navigation,
        PromotionType.GIFT_WITH_PURCHASE, "June 30")

    @Test
    fun anOffersDetailShowsTheOfferAndItsEndDate() {
        val fragment = PDPOffersDetailFragment().apply { arguments = bundleOf("pdpOffersItem" to gift) }
        show(fragment)
        val root = fragment.requireView()
        assertEquals("Free pouch", root.findViewById<TextView>(R.id.offer_title)!!.text.toString())
        assertEquals("A pouch with any serum", root.findViewById<TextView>(R.id.offer_description)!!.text.toString())
        assertEquals("Ends June 30", root.findViewById<TextView>(R.id.offer_expiry_date)!!.text.toString())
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
