/*
 * Declares the app's Koin module, whose body registers the book-appointment and service view-model
 * factories as view-model definitions when Koin loads it.
 */
package app.di12

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val appModule: Module = module(moduleDeclaration = PharmacyModule)

internal object PharmacyModule : (Module) -> Unit {
    override fun invoke(koinModule: Module) {
        koinModule.viewModel(definition = BookApptViewModelFactory)
        koinModule.viewModel(definition = ServiceViewModelFactory)
    }
}
