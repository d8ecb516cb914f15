package app.pharmacy.refill

import android.app.Application
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.app.repo.FirebaseConfigManager
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillConfirmationData
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pharmacy.pharmacyModule

/**
 * The refill's confirmation, on the view model that pharmacyModule gives it: the app review is
 * asked for once, the pick-up is promised where the store is eligible for smarter pick-up and is a
 * priority pick-up elsewhere, and only a family member's request leads back to that member.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RefillConfirmationTest {

    private lateinit var koin: Koin

    @Before
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        // Firebase's init provider starts the default app before the Application class runs.
        FirebaseApp.initializeApp(context)
        koin = AppUnderTest.startKoin()
    }

    @After
    fun stop() {
        stopKoin()
    }

    /** The remote config as the app reads it, with smarter promise time on or off. */
    private fun smarterPromiseTime(on: Boolean) {
        val version = """{"version": 1, "message": {"en": "Update", "fr": "Mise à jour"}}"""
        val configs = koin.get<FirebaseConfigManager>()
        configs.configState.accept(configs.configAdapter.fromJson("""{"update": {"minimumVersion": $version,
            "currentVersion": $version}, "feature": {"pharmacy": {"all": true, "autoPay": true, "enableDrxRenewals": false,
            "enablePaymentOptimum": false, "enableSmarterPromiseTime": $on}}, "appointmentBookingData": [],
            "coachMarkData": null}""")!!.toAppModel())
    }

    private fun store(eligible: Boolean) =
        RequestRefillSteps.PharmacyStore("store-1", true, "1", "Main Street", "1 Main Street", 24, eligible)

    private fun viewModel(store: RequestRefillSteps.PharmacyStore) =
        koin.get<RefillConfirmationViewModel> { parametersOf(store) }

    private fun confirmation(store: RequestRefillSteps.PharmacyStore, account: DRxAccountType) =
        RefillConfirmationData("Tomorrow", store, account, emptyList(), emptyList(), null, null, 7)

    @Test
    fun theAppReviewIsAskedForOnce() {
        viewModel(store(true)).uiState.initialReviewPrompt.test().assertValue(Unit)
        viewModel(store(true)).uiState.initialReviewPrompt.test().assertNoValues().assertComplete()
    }

    /** Whether a confirmation at [store] promises the pick-up time, and whether it is a priority pick-up. */
    private fun pickUp(store: RequestRefillSteps.PharmacyStore): Pair<Boolean, Boolean> {
        val state = viewModel(store).uiState
        val promised = state.isSmartPickupEnabled.test()
        val priority = state.isHighPriority.test()
        return promised.values().single() to priority.values().single()
    }

    @Test
    fun thePickUpIsPromisedOnlyWhereTheStoreIsEligible() {
        smarterPromiseTime(true)
        assertEquals(true to false, pickUp(store(true)))
        assertEquals(false to true, pickUp(store(false)))

        smarterPromiseTime(false)
        assertEquals(false to false, pickUp(store(false)))
    }

    @Test
    fun aFamilyMembersRequestLeadsBackToThatMember() {
        val member = DRxAccountType.FamilyMemberAccount("care-1", "Sam", "Martin")
        val viewModel = viewModel(store(true))
        val state = viewModel.uiState
        val selected = state.selectedAccount.test()
        val closed = state.closeRequested.test()
        val name = state.storeNumber.test()

        viewModel.events.secondaryButtonClicked.accept(Unit)
        closed.assertNoValues()
        viewModel.events.requestRefillConfirmationData.accept(confirmation(store(true), member))
        viewModel.events.secondaryButtonClicked.accept(Unit)

        selected.assertValue(member)
        closed.assertValueCount(1)
        name.assertValue("Sam")

        viewModel.events.requestRefillConfirmationData.accept(confirmation(store(true), DRxAccountType.MainAccount))
        viewModel.events.secondaryButtonClicked.accept(Unit)
        selected.assertValueCount(1)
        closed.assertValueCount(2)
    }
}
