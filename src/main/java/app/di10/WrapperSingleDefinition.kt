/*
 * Creates an HppCardApi around the scope's UserRepository, passed as its only positional argument;
 * the definition parameters are unused, and instance is the shared definition object.
 */
package app.di10

import address.HppCardApi
import app.pharmacy.UserRepository
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

class WrapperSingleDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, params: ParametersHolder): Any = HppCardApi(
      scope.get<UserRepository>(UserRepository::class, null)
  )

  companion object {
    val instance = WrapperSingleDefinition()
  }
}
