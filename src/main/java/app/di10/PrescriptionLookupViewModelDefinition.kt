/*
 * Builds a VerificationQuestionsViewModel from two caller-supplied parameters and two scope
 * lookups: the UserRepository and the "StringGetter" (Int) -> String function.
 */
package app.di10

import app.pharmacy.UserRepository
import app.pharmacy.refill.VerificationQuestionsViewModel
import com.allelin.shoppersdrugmart.pharmacy.repository.model.PrescriptionLookupInfo
import com.allelin.shoppersdrugmart.pharmacy.repository.model.VerifyCustomer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

class PrescriptionLookupViewModelDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, params: ParametersHolder): Any {
    // Parameter order matters: index 0 must hold the VerifyCustomer and index 1 the
    // PrescriptionLookupInfo, as passed by whoever requests this view model.
    val verifyCustomer = params.elementAt<VerifyCustomer>(0, VerifyCustomer::class)
    val lookupInfo = params.elementAt<PrescriptionLookupInfo>(1, PrescriptionLookupInfo::class)
    val userRepository = scope.get<UserRepository>(UserRepository::class, null)
    val  stringGetter = scope.get<Function1<Int, String>>(Function1::class, StringQualifier("StringGetter"))
    // The string getter is passed as onResult despite that name; it is the same function the other
    // definitions here pass as stringGetter.
    return VerificationQuestionsViewModel(
    repository = userRepository,
    verifyCustomer = verifyCustomer,
    lookupInfo = lookupInfo,
    onResult = stringGetter
    )
  }

  companion object {
    val instance = PrescriptionLookupViewModelDefinition()
  }
}
