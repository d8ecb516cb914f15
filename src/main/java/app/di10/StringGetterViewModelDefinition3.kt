package app.di10

import app.pharmacy.UserRepository
import app.pharmacy.refill.PrescriptionVerificationViewModel
import iu.Function1
import iu.Function2
import iz.ParametersHolder
import jz.StringQualifier
import kotlin.jvm.internal.Lambda
import lz.Scope

class StringGetterViewModelDefinition3 : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, params: ParametersHolder): Any {
    val userRepository = scope.get<UserRepository>(UserRepository::class, null)
    // The class key Function1 carries no type arguments, so the "StringGetter" qualifier alone
    // selects this Int-to-String binding.
    val  stringGetter = scope.get<Function1<Int, String>>(Function1::class, StringQualifier("StringGetter"))
    return PrescriptionVerificationViewModel(userRepository = userRepository, stringGetter = stringGetter)
  }

  companion object {
    val instance = StringGetterViewModelDefinition3()
  }
}
