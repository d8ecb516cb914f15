package app.pharmacy.refill

import app.mapping.NullableHelpers
import io.reactivex.Observable

class HomeStateSupplier(private val viewModel: AccountsViewModel, private val stringResolver: (Int) -> String) :
    () -> Any {
    override fun invoke(): Any {
        val d = viewModel
        val location = NullableHelpers.presentValues(d.repository.observe()).replay(1).autoConnect(1)
        // combineLatest emits nothing until both the state stream and the location stream have
        // produced a value; after that, a change in either re-emits.
        val showBookAppointment = Observable.combineLatest(d.state.observable, location, Breadcrumb2(stringResolver))
        val showRefill = NullableHelpers.presentValues(d.actions.observable.map(SelectedItemMapper))
            .map(RefillVisibilityMapper)
        val pharmacyLocation = d.actions.observable.filter(PharmacyLocationFilter)
            .map(PharmacyLocationMapper)

        return AccountsViewModel.Outputs(showBookAppointment, showRefill, pharmacyLocation)
    }
}
