package app.di10

import app.account.session.PointsRepository
import app.pharmacy.UserRepository
import app.pharmacy.refill.PaymentSetupViewModel
import app.webview.ActionResolver
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

/**
 * Produces a PaymentSetupViewModel from four unqualified scope lookups. No parameters are read, so
 * it can be requested without arguments.
 */
class StoreSearchViewModelDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, params: ParametersHolder): Any {
    val userRepository = scope.get<UserRepository>(UserRepository::class, null)
    val pointsRepository = scope.get<PointsRepository>(PointsRepository::class, null)
    val actionResolver = scope.get<ActionResolver>(ActionResolver::class, null)
    val repositoryObservables = scope.get<RepositoryObservables>(RepositoryObservables::class, null)
    return PaymentSetupViewModel(
    userRepository,
    pointsRepository,
    actionResolver,
    repositoryObservables
    )
  }

  companion object {
    val instance = StoreSearchViewModelDefinition()
  }
}
