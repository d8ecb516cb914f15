package app.pharmacy.refill

import android.app.Application
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pharmacy.autopay.PrescriptionDateFilter
import pharmacy.pharmacyModule

/** The prescription filters' screens, with their view models as the pharmacy module gives them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrescriptionFilterViewModelsTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun chosenDateRowBecomesTheFilterAndTheHeaderGoesBack() {
        val viewModel = startKoin { modules(pharmacyModule) }.koin.get<DateSelectionViewModel>()
        val filters = viewModel.outputs.dateOption.test()
        val back = viewModel.outputs.navigateBack.test()

        viewModel.inputs.dateSelected.accept(PrescriptionDateFilter.YEAR_TO_DATE.ordinal)
        viewModel.inputs.dateSelected.accept(0)
        viewModel.inputs.headerClicked.accept(Unit)

        filters.assertValues(PrescriptionDateFilter.YEAR_TO_DATE, PrescriptionDateFilter.ALL_DATE)
        back.assertValueCount(1)
    }

    @Test
    fun checkedItemsAreKeptInOrderAndUncheckedOnesLeave() {
        val viewModel = startKoin { modules(pharmacyModule) }.koin.get<SelectionViewModel>()
        val selections = viewModel.outputs.selections.test()

        viewModel.inputs.itemSelected.accept("Lisinopril" to true)
        viewModel.inputs.itemSelected.accept("Metformin" to true)
        viewModel.inputs.itemSelected.accept("Metformin" to true)
        viewModel.inputs.itemSelected.accept("Lisinopril" to false)

        selections.assertValues(
            emptyList(),
            listOf("Lisinopril"),
            listOf("Lisinopril", "Metformin"),
            listOf("Lisinopril", "Metformin"),
            listOf("Metformin")
        )
    }
}
