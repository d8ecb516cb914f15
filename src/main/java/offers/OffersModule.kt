package offers

import app.di5.GnViewModelFactory
import app.di5.TlStoreFactory
import app.functions.PcoRegistrationViewModel
import app.points.PointsStore
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** Offers and the content pages. */
val offersModule = module {
    single<PointsStore>(definition = TlStoreFactory.INSTANCE)
    viewModel<PcoRegistrationViewModel>(definition = GnViewModelFactory.INSTANCE)
}
