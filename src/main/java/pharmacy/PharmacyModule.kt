package pharmacy

import app.di10.DefaultViewModelDefinition
import app.di10.NoArgViewModelDefinition
import app.di5.RefillResourceSource
import app.pharmacy.refill.DateSelectionViewModel
import app.pharmacy.refill.SelectionViewModel
import app.pharmacy.refill.ServiceTitleViewModel
import config.PharmacyConfig
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/** Pharmacy: prescriptions, refills, automatic payments and family members. */
val pharmacyModule = module {
    // A new source for every screen that asks for one.
    factory<RefillResourceSource> { RefillResourceSource(get(named("StringGetter"))) }
    // The prescription filters' choices: the date filter and the list of chosen items.
    viewModel { NoArgViewModelDefinition.instance(this, it) as DateSelectionViewModel }
    viewModel { DefaultViewModelDefinition.instance(this, it) as SelectionViewModel }
    // The appointment screens: their settings and the view model that gives their titles.
    single { PharmacyConfig() }
    viewModel { ServiceTitleViewModel(get(named("StringGetter"))) }
}
