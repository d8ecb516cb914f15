package app.di10

import address.AccountDataSource
import app.pharmacy.UserRepository
import iu.Function2
import iz.ParametersHolder
import kotlin.jvm.internal.Lambda
import lz.Scope

class ApiClientSingleDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
  /**
   * Wraps the scope's UserRepository in an AccountDataSource. The parameters holder is ignored.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): Any = AccountDataSource(
      repository = scope.get<UserRepository>(UserRepository::class, null)
  )

  companion object {
    val instance = ApiClientSingleDefinition()
  }
}
