package app.pharmacy.refill

import android.app.Application
import app.account.validation.AnyLength
import app.account.validation.InvalidMessage
import app.account.validation.Valid
import app.di5.Option
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.StandInKoinTest
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pharmacy.pharmacyModule

/**
 * Automatic payments' billing address, on the view model that pharmacyModule gives it: the screen
 * loads the signed-in user from the stand-in server, a filled form is valid and gives its billing
 * information on continue; each field's rule flags its error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutoPayBillingTest : StandInKoinTest() {

    /** Alex, signed in as the sign-in stores it. */
    private fun signIn() {
        AppUnderTest.signInToPharmacy(koin)
    }

    private fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    private fun form(
        address: String = "12 King Street", apartment: String? = null, province: String = "ON", postalCode: String = "M5V 2T6"
    ): AutoPayBillingViewModel {
        val viewModel = koin.get<AutoPayBillingViewModel>()
        with(viewModel.formStateLazy.value) {
            firstName.accept(Option.Some("Alex"))
            lastName.accept(Option.Some("Martin"))
            this.address.accept(Option.Some(address))
            if (apartment != null) this.apartment.accept(Option.Some(apartment))
            city.accept(Option.Some("Toronto"))
            this.province.accept(Option.Some(province))
            this.postalCode.accept(Option.Some(postalCode))
        }
        return viewModel
    }

    @Test
    fun aFilledFormIsValidAndGivesItsBillingInformationOnContinue() {
        signIn()
        val viewModel = form()
        val checks = viewModel.validationsLazy.value
        val loaded = checks.screenLoaded.test()
        viewModel.formStateLazy.value.loadScreen.accept(Unit)
        loaded.awaitCount(1, {}, TimeUnit.SECONDS.toMillis(30)).assertValue(Unit)
        val allValid = checks.allValidations.test()
        val billing = checks.billingInfo.test()
        viewModel.formStateLazy.value.continueButtonClicked.accept(Unit)

        allValid.assertValue(true)
        val info = billing.values().single()
        assertEquals(listOf("Alex", "Martin", "12 King Street", "", "M5V 2T6", "Toronto"),
            listOf(info.firstName, info.lastName, info.address, info.apartment, info.postalCode, info.city))
        assertEquals("ON" to text(R.string.address_region_on), info.province.isoCode to info.province.name)
    }

    @Test
    fun theProvincesAreOfferedByNameAndAnUnknownCodeIsNoChoice() {
        val checks = form(province = "XX").validationsLazy.value
        val names = checks.provinces.blockingGet().map { it.displayData }
        assertEquals(13, names.size)
        assertEquals(names.sorted(), names)
        checks.provinceValidation.test().assertValue(
            InvalidMessage(text(R.string.account_shipping_address_province_validation_required), false))
        checks.allValidations.test().assertValue(false)
    }

    @Test
    fun theSuiteIsOptionalButChecked() {
        form().validationsLazy.value.apartmentValidation.test().assertValue(AnyLength.INSTANCE)
        form(apartment = "  ").validationsLazy.value.apartmentValidation.test().assertValue(AnyLength.INSTANCE)
        form(apartment = "A").validationsLazy.value.apartmentValidation.test().assertValue(
            InvalidMessage(text(R.string.pharmacy_autopay_billing_suite_length_validation), false))
        form(apartment = "Suite B").validationsLazy.value.apartmentValidation.test().assertValue(Valid)
    }

    @Test
    fun theAddressLengthErrorComesBeforeItsCharacterError() {
        val short = form(address = "é").validationsLazy.value
        short.addressValidation.test().assertValue(
            InvalidMessage(text(R.string.pharmacy_autopay_billing_address_length_validation), false))
        form(address = "12 rue Émile").validationsLazy.value.addressValidation.test().assertValue(
            InvalidMessage(text(R.string.pharmacy_autopay_billing_invalid_message_long), false))
        short.allValidations.test().assertValue(false)
    }

    @Test
    fun aPostalCodeOutsideCanadasFormIsRefused() {
        val checks = form(postalCode = "90210").validationsLazy.value
        checks.postalCodeValidation.test().assertValue(
            InvalidMessage(text(R.string.account_shipping_address_postal_code_validation_invalid), false))
        checks.allValidations.test().assertValue(false)
    }
}
