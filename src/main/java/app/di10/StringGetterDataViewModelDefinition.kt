/*
 * Creates a PaymentHistoryViewModel, passing the "StringGetter" function first and
 * RepositoryObservables second by position. Both come from the scope, and the definition
 * parameters are ignored.
 */
package app.di10

import app.pharmacy.refill.PaymentHistoryViewModel
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

class StringGetterDataViewModelDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, params: ParametersHolder): Any = PaymentHistoryViewModel(
      scope.get<Function1<Int, String>>(Function1::class, StringQualifier("StringGetter")),
      scope.get<RepositoryObservables>(RepositoryObservables::class, null)
  )

  companion object {
    val instance = StringGetterDataViewModelDefinition()
  }
}
