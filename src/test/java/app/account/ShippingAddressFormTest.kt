package app.account

import account.accountModule
import android.app.Application
import app.account.session.BeautyRegionsRepository
import app.account.validation.InvalidMessage
import app.mapping.toOptional
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.StandInKoinTest
import com.allelin.shoppersdrugmart.account.model.AccountListShippingInformationItem
import com.allelin.shoppersdrugmart.account.model.Region
import com.allelin.shoppersdrugmart.app.repo.FirebaseConfigManager
import io.reactivex.observers.BaseTestConsumer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The shipping addresses as accountModule registers their view models: the list, edit and save, field errors, delete. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShippingAddressFormTest : StandInKoinTest(mainOnTrampoline = true) {

    private val saved = AccountListShippingInformationItem(
        "A1", "Alex", "Martin", "120 Portland St", "Unit 4", "Toronto",
        Region("CA", "ON", "CA-ON", "Ontario"), "M5V 2N4", "416-555-0101",
    )

    @Before
    fun start() {
        AppUnderTest.signIn(koin)
    }

    private fun addresses() = koin.get<BeautyRegionsRepository>().buildAuthSingle().blockingGet()

    @Test
    fun theShippingListShowsTheSavedAddressesAndOpensOne() {
        val configs = koin.get<FirebaseConfigManager>()
        val version = """{"version": 1, "message": {"en": "Update", "fr": "Mise à jour"}}"""
        configs.configState.accept(configs.configAdapter.fromJson("""{"update": {"minimumVersion": $version,
            "currentVersion": $version}, "feature": {"pharmacy": {"all": true, "autoPay": true, "enableDrxRenewals": false,
            "enablePaymentOptimum": false, "enableSmarterPromiseTime": false}, "pharmaprix": {"enablePharmaprix": true}},
            "appointmentBookingData": [], "coachMarkData": null}""")!!.toAppModel())
        val viewModel = koin.get<ShippingAddressesViewModel>()
        val rows = viewModel.state.value.rows.test()
        val selected = viewModel.state.value.selectedAddress.test()

        rows.awaitCount(1, BaseTestConsumer.TestWaitStrategy.SLEEP_10MS, 30_000)
        val listed = rows.values().single().filterIsInstance<AccountListShippingInformationItem>()
        assertEquals(listOf("A1" to "Toronto"), listed.map { it.id to it.town })
        viewModel.addressClicks.accept(listed.single())
        viewModel.addAddressClicks.accept(Unit)
        assertEquals(listOf("A1", null), selected.values().map { it.orNull()?.id })
    }

    @Test
    fun editingAnAddressSavesItOnTheServer() {
        val viewModel = koin.get<AddressFormViewModel> { parametersOf(saved) }
        val state = viewModel.screenState
        val addressSaved = state.addressSaved.test()
        val province = state.selectedProvince.test()

        viewModel.inputs().city.accept("Ottawa".toOptional())
        viewModel.inputs().postalCode.accept("K1P 1J1".toOptional())
        viewModel.inputs().saveClicks.accept(Unit)

        addressSaved.awaitCount(1, BaseTestConsumer.TestWaitStrategy.SLEEP_10MS, 30_000)
        addressSaved.assertValueCount(1)
        assertEquals("Ontario", province.values().single().displayData)
        val address = addresses().single()
        assertEquals(listOf("A1", "Ottawa", "K1P 1J1", "CA-ON"), listOf(address.id, address.town, address.postalCode, address.region?.isoCode))
    }

    @Test
    fun anInvalidPostalCodeIsShownAndSavingStaysOff() {
        val viewModel = koin.get<AddressFormViewModel> { parametersOf(saved) }
        val saveEnabled = viewModel.screenState.saveEnabled.test()
        val postalCodeError = viewModel.screenState.postalCodeError.test()
        saveEnabled.awaitCount(1, BaseTestConsumer.TestWaitStrategy.SLEEP_10MS, 30_000)

        viewModel.inputs().postalCode.accept("D1P 1J1".toOptional())

        val message = RuntimeEnvironment.getApplication().getString(R.string.account_shipping_address_postal_code_validation_invalid)
        assertEquals(InvalidMessage(message, false), postalCodeError.values().last())
        assertEquals(listOf(true, false), saveEnabled.values())
    }

    @Test
    fun deletingTheEditedAddressRemovesIt() {
        val viewModel = koin.get<AddressFormViewModel> { parametersOf(saved) }
        val deleted = viewModel.screenState.addressDeleted.test()
        viewModel.screenState.deleteVisible.test().assertValue(true)

        viewModel.deleteAddress()

        deleted.awaitCount(1, BaseTestConsumer.TestWaitStrategy.SLEEP_10MS, 30_000)
        deleted.assertValueCount(1)
        assertEquals(emptyList<Any>(), addresses())
    }
}
