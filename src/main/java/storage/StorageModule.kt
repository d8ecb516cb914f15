package storage

import app.di5.ApiClientDefinition
import app.di5.RepositoryFactory
import app.preferences.PreferenceStore
import cart.CartApi
import com.allelin.shoppersdrugmart.app.repo.AppRepository
import config.ConfigStore
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** Databases, preferences and caches. */
val storageModule = module {
    single<PreferenceStore>(definition = ApiClientDefinition.instance)
    single<CartApi> { CartApi(androidContext()) }
    single<AppRepository>(definition = RepositoryFactory)
    single<ConfigStore> { ConfigStore() }
}
