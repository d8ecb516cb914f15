package app.di10

import app.pharmacy.UserRepository
import address.ObservableDataManager
import address.ObservableDataProvider
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

class ObservableDataManagerDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
  /**
   * The arguments are positional: ObservableDataProvider first, UserRepository second, in the
   * ObservableDataManager constructor's order.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): Any = ObservableDataManager(
      scope.get<ObservableDataProvider>(ObservableDataProvider::class, null),
      scope.get<UserRepository>(UserRepository::class, null)
  )

  companion object {
    val instance = ObservableDataManagerDefinition()
  }
}
