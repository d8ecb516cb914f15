/*
 * Creates a CustomerDataSource, passing the scope's UserRepository as its first positional
 * argument; the definition parameters are ignored, and instance is the shared copy.
 */
package app.di10

import address.CustomerDataSource
import app.pharmacy.UserRepository
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

class CustomerDataSourceSingleDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, params: ParametersHolder): Any = CustomerDataSource(
      scope.get<UserRepository>(UserRepository::class, null)
  )

  companion object {
    val instance = CustomerDataSourceSingleDefinition()
  }
}
