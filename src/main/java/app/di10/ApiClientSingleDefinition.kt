/*
 * Builds an AccountsDataSource, imported here as AccountDataSource, from the scope's
 * UserRepository each time the container invokes this definition; instance is the one shared,
 * field-free copy.
 */
package app.di10

import address.AccountsDataSource as AccountDataSource
import app.pharmacy.UserRepository
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

class ApiClientSingleDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, params: ParametersHolder): Any = AccountDataSource(
      repository = scope.get<UserRepository>(UserRepository::class, null)
  )

  companion object {
    val instance = ApiClientSingleDefinition()
  }
}
