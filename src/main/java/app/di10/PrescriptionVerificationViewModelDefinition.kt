package app.di10

import app.pharmacy.UserRepository
import app.pharmacy.refill.PrescriptionVerificationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

class PrescriptionVerificationViewModelDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, params: ParametersHolder): Any {
    val userRepository = scope.get<UserRepository>(UserRepository::class, null)
    // The class key Function1 carries no type arguments, so the "StringGetter" qualifier alone
    // selects this Int-to-String binding.
    val  stringGetter = scope.get<Function1<Int, String>>(Function1::class, StringQualifier("StringGetter"))
    return PrescriptionVerificationViewModel(userRepository = userRepository, stringGetter = stringGetter)
  }

  companion object {
    val instance = PrescriptionVerificationViewModelDefinition()
  }
}
