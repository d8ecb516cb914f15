/*
 * Creates a PaymentTransactionsViewModel from the scope's PaymentRepository, imported as
 * ObservableDataManager, and the "StringGetter" (Int) -> String function. Both are passed by
 * position, so the repository must stay first and the function second; parameters are unused.
 */
package app.di10

import app.payment.PaymentRepository as ObservableDataManager
import app.pharmacy.refill.PaymentTransactionsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

class StringGetterConsumerViewModelDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, params: ParametersHolder): Any = PaymentTransactionsViewModel(
      scope.get<ObservableDataManager>(ObservableDataManager::class, null),
      scope.get<Function1<Int, String>>(Function1::class, StringQualifier("StringGetter"))
  )

  companion object {
    val instance = StringGetterConsumerViewModelDefinition()
  }
}
