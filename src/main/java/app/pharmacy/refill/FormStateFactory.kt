/*
 * Collects the filter screen's inputs from the view model into one Inputs value; each call reads
 * the view model's current input objects.
 */
package app.pharmacy.refill

/**
 * Creates input state for filter streams
 */
internal class FormStateFactory(
    private val vm: PrescriptionFilterViewModel
) : () -> Inputs {

    override fun invoke(): Inputs =
            Inputs(
                    filterClicked = vm.filterClicked,
                    dateSelected = vm.dateSelected,
                    prescribersSelected = vm.prescribersSelected,
                    storesSelected = vm.storesSelected
            )
}
