package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import android.app.Application
import android.view.View
import androidx.core.os.bundleOf
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.AppUnderTest.waitFor
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.StandInKoinTest
import com.allelin.shoppersdrugmart.account.model.Region
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMEditTextLayout
import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddress
import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddressCountry
import io.reactivex.android.plugins.RxAndroidPlugins
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Adding a card at checkout, the billing step (AddPaymentStepOneFragment), prefilled from the shipping address: it
 * checks its fields and holds Continue back while one is invalid. (From the start, with the card step's decline: CheckoutTest.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddPaymentCardTest : StandInKoinTest(mainOnTrampoline = true, databaseInMemory = true) {

    private val address = BeautyShippingAddress("A1", "Alex", "Martin", "120 Portland St", "Unit 4", "416-555-0101",
        "M5V 2N4", BeautyShippingAddressCountry("CA", "Canada"), "Toronto", Region("CA", "ON", "CA-ON", "Ontario"))

    @Before
    fun start() {
        AppUnderTest.signIn(koin)
        AppUnderTest.givePharmacyConfig(koin)
        koin.get<AuthenticatedRepo>().addToCart("P1001", 1, false).blockingGet()
        koin.get<AuthenticatedRepo>().fetchCart().blockingGet()
        RxAndroidPlugins.reset()
    }

    @Test
    fun theBillingStepShowsTheErrorsOfAnEmptyNameAndABadPostalCodeAndHoldsContinueBack() {
        val stepOne = AppUnderTest.show(AddPaymentStepOneFragment().apply { arguments = bundleOf("shippingAddress" to address) })
        fun SDMEditTextLayout.type(text: String) = editText!!.setText(text)
        with(stepOne.binding) {
            waitFor("the filled form") { continueButton.visibility == View.VISIBLE }
            firstNameTextInput.type(" ")
            waitFor("the first name's error") { firstNameTextInput.errorTextView.visibility == View.VISIBLE }
            waitFor("continue held back") { continueButton.visibility == View.GONE }
            firstNameTextInput.type("Alex")
            postalCodeTextInput.type("90210")
            waitFor("the postal code's error") { postalCodeTextInput.errorTextView.visibility == View.VISIBLE }
            waitFor("the first name's error gone") { firstNameTextInput.errorTextView.visibility != View.VISIBLE }
            waitFor("continue held back") { continueButton.visibility == View.GONE }
            postalCodeTextInput.type("M5V 2N4")
            waitFor("continue") { continueButton.visibility == View.VISIBLE }
        }
    }
}
