/*
 * Builds the UserRepository from seven scope lookups, none of them qualified and none taken from
 * the parameters. Several constructor names do not match the types passed. The ViewState goes to
 * session, Moshi to apiClient, SessionManager to networkStatus and UserAgentProvider to analytics.
 * Many other definitions here fetch UserRepository, so they depend on this one being registered.
 */
package app.di10

import app.pharmacy.PharmacyApi
import app.pharmacy.UserRepository
import app.session.SessionManager
import app.state2.ViewState
import app.useragent.UserAgentProvider
import com.squareup.moshi.Moshi
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import com.allelin.shoppersdrugmart.app.repo.SchedulerProvider
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

class ServiceBundleSingleDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, params: ParametersHolder): Any = UserRepository(
      session = scope.get<ViewState>(ViewState::class, null),
      apiClient = scope.get<Moshi>(Moshi::class, null),
      schedulerProvider = scope.get<SchedulerProvider>(SchedulerProvider::class, null),
      networkService = scope.get<PharmacyApi>(PharmacyApi::class, null),
      observables = scope.get<RepositoryObservables>(RepositoryObservables::class, null),
      networkStatus = scope.get<SessionManager>(SessionManager::class, null),
      analytics = scope.get<UserAgentProvider>(UserAgentProvider::class, null)
  )

  companion object {
    val instance = ServiceBundleSingleDefinition()
  }
}
