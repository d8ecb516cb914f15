/*
 * Sends the fixed security-question request with the pair's string, plus "2.0" when the Boolean is
 * true or null otherwise. It then maps the Response through SecurityQuestionResultMapper and
 * applies the repository's schedulers.
 */
package app.pharmacy

import app.rx.applySchedulers
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ValidateSecurityQuestionRequest
import io.reactivex.Single

class ValidateSecurityQuestionCall(
    val repository: UserRepository,
    val request: ValidateSecurityQuestionRequest,
) : Function1<Pair<String, Boolean>, Single<Any>> {

    override fun invoke(data: Pair<String, Boolean>): Single<Any> =
        repository.networkService.validateSecurityQuestion(request, data.first, if (data.second) "2.0" else null)
            .map(SecurityQuestionResultMapper(repository))
            .applySchedulers(repository.schedulerProvider)
}
