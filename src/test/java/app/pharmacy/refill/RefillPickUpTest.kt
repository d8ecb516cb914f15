package app.pharmacy.refill

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.SelectPickUpDateState
import app.functions.PharmacyStatusViewModel
import app.pharmacy.UserRepository
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.StandInKoinTest
import com.allelin.shoppersdrugmart.app.network.PatchOperation
import com.allelin.shoppersdrugmart.common.model.DrugImageRequest
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyRequestRefillPickUpFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PickUpPriorityTitle
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PickUpTitle
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PickupSlot
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillStepThreeData
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pharmacy.ui.callbacks.PickUpItemsUpdater

/**
 * Requesting a refill, the pick-up step as its screen reads it: the pharmacy's review of Alex's
 * prescription becomes the days offered; and the pharmacy status that the refill screens check on
 * each resume reports a locked profile.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RefillPickUpTest : StandInKoinTest(mainOnTrampoline = true) {

    /** Alex, signed in to the pharmacy as the sign-in stores it. */
    private fun signIn(): UserRepository {
        AppUnderTest.signInToPharmacy(koin)
        return koin.get<UserRepository>().also { it.getUser().blockingFirst().getOrThrow() }
    }

    @Test
    fun theReviewedPickUpDaysAreListed() {
        signIn()
        val lisinopril = RequestRefillSteps.Prescription("RX-9001", true, true, "Lisinopril", "02217481", DrugImageRequest("", emptyMap()),
            "lisinopril", "Lisinopril", 4410001, 4, "30", "1012", null, 0, false, false, 0, "", "")
        val store = RequestRefillSteps.PharmacyStore("1012", true, "1012", "Queen & Spadina", "388 Queen St W", 2)
        val viewModel = koin.get<PrescriptionRefillViewModel> {
            parametersOf(RefillStepThreeData(listOf(lisinopril), store, DRxAccountType.MainAccount))
        }
        val shown = viewModel.outputs.loadingState.test()
        val items = viewModel.outputs.pickUpItems.test()
        items.awaitCount(1, {}, 30_000)

        val days = items.values().first().filterIsInstance<PickupSlot>()
        assertEquals(4, days.size)
        // The store's short lead time offers a priority pick-up, last, without times of its own.
        assertTrue(days.last().isHighPriority)
        assertEquals(listOf(4, 4, 4), days.dropLast(1).map { it.timeSlots!!.size })
        assertTrue(shown.values().single() is SelectPickUpDateState)
    }

    @Test
    fun aShorterPickUpListLeavesNoStaleRows() {
        val screen = PharmacyRequestRefillPickUpFragment()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); adapter = screen.adapter }
        activity.setContentView(list)
        val update = PickUpItemsUpdater(screen)

        update(listOf(PickUpTitle(holdDays = 7), PickUpPriorityTitle()))
        shadowOf(Looper.getMainLooper()).idle()
        update(listOf(PickUpTitle(holdDays = 7)))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, list.childCount)
    }

    @Test
    fun aLockedProfileIsReportedOnResume() {
        val repository = signIn()
        val status = koin.get<PharmacyStatusViewModel>()
        val locked = status.streams.booleanEvents.test()
        repository.patchUser(PatchOperation.Replace("LOCKED", "/status")).blockingGet()

        status.statusActions.requestUpdate.accept(Unit)

        assertEquals(listOf(true), locked.values())
    }
}
