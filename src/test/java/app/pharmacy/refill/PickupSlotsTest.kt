package app.pharmacy.refill

import android.app.Application
import androidx.room.Room
import app.pharmacy.PharmacyApi
import app.pharmacy.UserRepository
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.common.db.SdmDatabase
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.PickupWindowSlot
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ReviewRefillSptResponse
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PickupSlot
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillStepThreeData
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps
import com.squareup.moshi.Moshi
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pharmacy.model.RefillState
import retrofit2.Retrofit

/**
 * The refill's pick-up step: the pharmacy's review becomes the days offered, labelled by how far
 * off they are, with the priority pick-up last and already chosen when the refill is due.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PickupSlotsTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        stopKoin()
    }

    /** The step's view model on the app's pharmacy repository; the review itself is not asked for here. */
    private fun viewModel(): PrescriptionRefillViewModel {
        val retrofit = Retrofit.Builder().baseUrl("http://localhost/").build()
        val database = Room.inMemoryDatabaseBuilder(context, SdmDatabase::class.java).allowMainThreadQueries().build()
        val koin = AppUnderTest.startSessionKoin(database, retrofit)
        val repository = UserRepository(koin.get(), Moshi.Builder().build(), koin.get(), retrofit.create(PharmacyApi::class.java),
            koin.get(), koin.get(), koin.get())
        val store = RequestRefillSteps.PharmacyStore("store-1", true, "1", "Main Street", "1 Main Street", 24)
        return PrescriptionRefillViewModel(repository, RefillStepThreeData(emptyList(), store, DRxAccountType.MainAccount),
            { context.getString(it) }, {})
    }

    private fun review(dueIn: Int) = RefillState.Success(ReviewRefillSptResponse(emptyList(), true, 4, dueIn, 7,
        (0..2).map { PickupWindowSlot(date = LocalDate.now().plusDays(it.toLong() * 3 / 2).toString(), timeSlots = emptyList()) }))

    @Test
    fun daysAreLabelledByDistanceAndADuePriorityPickupIsChosen() {
        val viewModel = viewModel()
        val chosen = viewModel.selectedPrescriptionSlot.observable.test()
        val (slots, daysToHold) = PickupSlotMapper(viewModel)(review(dueIn = 0))

        assertEquals(listOf("Pharmacy refill today", "Pharmacy refill tomorrow", "Ready in 3 days", "Ready in 4 hours"), slots!!.map { it.day })
        assertEquals(7, daysToHold)
        val priority = slots.last()
        assertTrue(priority.isHighPriority && priority.isSelected)
        assertEquals(true, PickupSlotSelector(viewModel)(slots to daysToHold))
        assertEquals(listOf<Pair<PickupSlot, Any?>>(priority to null), chosen.values())
    }

    @Test
    fun aPriorityPickupBeforeTheRefillIsDueWaitsForTheUser() {
        val viewModel = viewModel()
        val chosen = viewModel.selectedPrescriptionSlot.observable.test()
        val slots = PickupSlotMapper(viewModel)(review(dueIn = 2))

        assertFalse(slots.first!!.last().isSelected)
        assertEquals(false, PickupSlotSelector(viewModel)(slots))
        chosen.assertNoValues()
    }
}
