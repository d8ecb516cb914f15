/*
 * Builds a PrescriptionFilterViewModel from an account type supplied by the caller and three scope
 * lookups. One of those lookups is the (Int) -> String function registered under the
 * "StringGetter" qualifier.
 */
package app.di10

import app.di5.RefillResourceSource
import app.pharmacy.UserRepository
import app.pharmacy.refill.PrescriptionFilterViewModel
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

class DRxAccountTypeViewModelDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, params: ParametersHolder): Any {
    // Reads the caller-supplied parameter at index 0, so whoever requests this view model must
    // pass the DRxAccountType first.
    val accountType = params.elementAt<DRxAccountType>(0, DRxAccountType::class)
    val refillResourceSource = scope.get<RefillResourceSource>(RefillResourceSource::class, null)
    val userRepository = scope.get<UserRepository>(UserRepository::class, null)
    // The function is looked up under the Function1 class together with the "StringGetter"
    // qualifier; an unqualified lookup would not match that definition.
    val  stringGetter = scope.get<Function1<Int, String>>(Function1::class, StringQualifier("StringGetter"))

    return PrescriptionFilterViewModel(
        refillResourceSource = refillResourceSource,
        drxAccountType = accountType,
        userRepository = userRepository,
        stringGetter = stringGetter)
  }
  companion object {
    val instance = DRxAccountTypeViewModelDefinition()
  }

}
