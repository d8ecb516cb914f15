/*
 * Builds a CaredPersonsDataSource, imported here as PharmacyDataSource, from the scope's
 * UserRepository. It is the same type the autopay view model definition looks up under that alias.
 */
package app.di10

import address.CaredPersonsDataSource as PharmacyDataSource
import app.pharmacy.UserRepository
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

class ServiceWrapperSingleDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, params: ParametersHolder): Any = PharmacyDataSource(
      repository = scope.get<UserRepository>(UserRepository::class, null)
  )

  companion object {
    val instance = ServiceWrapperSingleDefinition()
  }
}
