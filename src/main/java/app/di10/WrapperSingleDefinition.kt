package app.di10

import address.HppCardApi
import app.pharmacy.UserRepository
import iu.Function2
import iz.ParametersHolder
import kotlin.jvm.internal.Lambda
import lz.Scope

class WrapperSingleDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
  /**
   * Wraps the scope's UserRepository in an HppCardApi. The parameters holder is ignored.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): Any = HppCardApi(
      repository = scope.get<UserRepository>(UserRepository::class, null)
  )

  companion object {
    val instance = WrapperSingleDefinition()
  }
}
