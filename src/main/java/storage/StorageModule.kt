package storage

import app.di11.SdmDatabaseProvider
import app.di5.ApiClientDefinition
import app.di5.PharmacyAccountSource
import app.di5.RepoFactory2
import app.di5.SpStoreFactory
import app.state2.ViewState
import com.allelin.shoppersdrugmart.app.repo.SchedulerProvider
import com.allelin.shoppersdrugmart.common.db.SdmDatabase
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
    single<SdmDatabase> { SdmDatabaseProvider(this, it) as SdmDatabase }
    single<PharmacyAccountSource> { PharmacyAccountSource() }
    single<SchedulerProvider>(definition = RepoFactory2.INSTANCE)
    single<ViewState>(definition = SpStoreFactory.INSTANCE)
}
