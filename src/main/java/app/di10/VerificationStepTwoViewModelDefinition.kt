/*
 * Builds a VerificationStepTwoViewModel from the scope's UserRepository and a
 * VerificationStepTwoStoreSearchData that the caller passes in.
 */
package app.di10

import app.pharmacy.UserRepository
import app.pharmacy.refill.VerificationStepTwoViewModel
import com.allelin.shoppersdrugmart.pharmacy.ui.model.VerificationStepTwoStoreSearchData
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

class VerificationStepTwoViewModelDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, params: ParametersHolder): Any {
    // The store search data is read from parameter index 0, so it must be the first value supplied
    // when this view model is requested.
    val storeSearchData = params.elementAt<VerificationStepTwoStoreSearchData>(0, VerificationStepTwoStoreSearchData::class)
    val userRepository = scope.get<UserRepository>(UserRepository::class, null)

    return VerificationStepTwoViewModel(
    userRepository = userRepository,
    storeSearchData = storeSearchData
    )
  }

  companion object {
    val instance = VerificationStepTwoViewModelDefinition()
  }
}
