package storage

import app.di11.SdmDatabaseProvider
import app.di5.ApiClientDefinition
import app.di5.ConfigRepositoryDefinition
import app.di5.FirebaseDefinition
import app.di5.PharmacyAccountSource
import app.di5.PharmacyRepoDefinition
import app.di5.SchedulerProviderDefinition
import app.di5.SpStoreFactory
import app.di7.RepoDefinition
import app.session.SessionManager
import app.state2.ViewState
import auth.TokenProvider
import com.allelin.shoppersdrugmart.app.repo.FirebaseConfigManager
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import com.allelin.shoppersdrugmart.app.repo.SchedulerProvider
import com.allelin.shoppersdrugmart.common.db.SdmDatabase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.di5.RepositoryFactory
import app.preferences.PreferenceStore
import cart.CartApi
import com.allelin.shoppersdrugmart.app.repo.AppRepository
import config.ConfigStore
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import app.di5.CrashLoggingRepoDefinition
import app.di5.RepoFactory
import com.allelin.shoppersdrugmart.app.repo.SduiCache
import com.allelin.shoppersdrugmart.app.repo.SduiRepo

/** Databases, preferences and caches. */
val storageModule = module {
    single<PreferenceStore>(definition = ApiClientDefinition.instance)
    single<CartApi> { CartApi(androidContext()) }
    single<AppRepository>(definition = RepositoryFactory)
    single<ConfigStore> { ConfigStore() }
    single<SdmDatabase> { SdmDatabaseProvider(this, it) as SdmDatabase }
    // The remote config and the feature flags that follow it.
    single<FirebaseRemoteConfig> { FirebaseDefinition.instance(this, it) as FirebaseRemoteConfig }
    single<FirebaseConfigManager>(definition = ConfigRepositoryDefinition.instance)
    single<RepositoryObservables>(definition = PharmacyRepoDefinition)
    single<PharmacyAccountSource> { PharmacyAccountSource() }
    single<SchedulerProvider>(definition = SchedulerProviderDefinition.INSTANCE)
    single<ViewState>(definition = SpStoreFactory.INSTANCE)
    // The session: the stored sign-in tokens, which the repositories' calls carry.
    single<SessionManager>(definition = RepoDefinition)
    single<TokenProvider> { get<SessionManager>() }
    single<SduiRepo>(definition = CrashLoggingRepoDefinition)
    single<SduiCache>(definition = RepoFactory)
}
